// Stand-in for the Maps SDK's GoogleMap.OnCameraMoveStartedListener under the name the store map code
// (app.fragment.actions.ListCallbacks) uses: onModeChanged is onCameraMoveStarted(reason), reason 1
// being a gesture; the real callback hands on to it.
package app.util;

import com.google.android.gms.maps.GoogleMap;

public interface OnModeChangeListener extends GoogleMap.OnCameraMoveStartedListener {

    void onModeChanged(int reason);

    @Override
    default void onCameraMoveStarted(int reason) {
        onModeChanged(reason);
    }
}
