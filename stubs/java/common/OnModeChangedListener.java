// Stand-in for the Maps SDK's GoogleMap.OnCameraMoveStartedListener under the name the nearest-store
// map (app.shop.ui.MapStateListener) uses: onModeChanged is onCameraMoveStarted(reason), reason 1
// being a gesture; the real callback hands on to it.
package common;

import com.google.android.gms.maps.GoogleMap;

public interface OnModeChangedListener extends GoogleMap.OnCameraMoveStartedListener {

    void onModeChanged(int reason);

    @Override
    default void onCameraMoveStarted(int reason) {
        onModeChanged(reason);
    }
}
