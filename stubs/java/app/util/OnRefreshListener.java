// Stand-in for the Maps SDK's GoogleMap.OnCameraIdleListener under the name the store map code
// (app.fragment.actions.ListCallbacks) uses: refreshContent is onCameraIdle; the real callback
// hands on to it.
package app.util;

import com.google.android.gms.maps.GoogleMap;

public interface OnRefreshListener extends GoogleMap.OnCameraIdleListener {

    void refreshContent();

    @Override
    default void onCameraIdle() {
        refreshContent();
    }
}
