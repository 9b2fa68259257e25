/*
 * Callback object tied to one LocationMapFragment, reacting to camera mode changes, to the camera
 * settling and to observed data. It holds no state of its own; every callback writes to or calls
 * the host, so several instances share that state.
 */
package app.shop.ui;

import androidx.lifecycle.a0_2;

import common.OnModeChangedListener;
import common.OnSettledListener;

public final class MapStateListener implements OnModeChangedListener, OnSettledListener, a0_2 {
    public final LocationMapFragment host;

    public MapStateListener(LocationMapFragment hostFragment) {
        this.host = hostFragment;
    }

    @Override
    public final void onModeChanged(int newMode) {
        int defaultFlag = LocationMapFragment.DEFAULT_FLAG;
        // A pending location request is consumed once and forces a search, whatever newMode is.
        if (host.locationRequested) {
            host.searchRequested = true;
            host.locationRequested = false;
        } else {
            // Otherwise a search is wanted only when newMode is 1.
            host.searchRequested = newMode == 1;
        }
    }

    @Override
    public final void onSettled() {
        int defaultFlag = LocationMapFragment.DEFAULT_FLAG;
        // When the camera settles the host searches for nearby stores.
        host.searchNearby();
    }

    @Override
    public final void j(Object value) {
        // Any observed value, even null, marks data loaded and tries to start the map.
        host.dataLoaded = true;
        host.tryStartMap();
    }
}
