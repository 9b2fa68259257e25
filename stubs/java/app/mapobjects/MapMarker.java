// Stand-in for the Maps SDK's Marker (R8-named app.mapobjects.MapMarker in the store map): a marker
// as its IMarkerDelegate; marker() is the real Marker behind it.
package app.mapobjects;

import com.google.android.gms.maps.model.Marker;

import app.mapmodel.MarkerDelegate;
import app.mapmodel.MarkerDelegateProxy;

public class MapMarker {
    public final MarkerDelegate delegate;

    public MapMarker(MarkerDelegate delegate) {
        this.delegate = delegate;
    }

    public Marker marker() {
        return ((MarkerDelegateProxy) delegate).marker;
    }
}
