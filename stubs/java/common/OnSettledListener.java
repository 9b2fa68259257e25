// Stand-in for the Maps SDK's GoogleMap.OnCameraIdleListener under the name the nearest-store map
// (app.shop.ui.MapStateListener) uses: onSettled is onCameraIdle; the real callback hands on to it.
package common;

import com.google.android.gms.maps.GoogleMap;

public interface OnSettledListener extends GoogleMap.OnCameraIdleListener {

    void onSettled();

    @Override
    default void onCameraIdle() {
        onSettled();
    }
}
