// Stand-in for the Maps SDK's DeferredLifecycleHelper of a SupportMapFragment (R8-named
// app.maps.MapFragmentDelegate): delegate is the fragment's map delegate, which the real fragment
// creates itself, so it is always there; pendingCallbacks holds callbacks given before it (none
// here), handed on once the map is asked for.
package app.maps;

import java.util.ArrayList;
import java.util.List;

public class MapFragmentDelegate {
    public final MapViewDelegate delegate;
    public final List<MapReadyCallback> pendingCallbacks = new ArrayList<>();

    public MapFragmentDelegate(com.google.android.gms.maps.SupportMapFragment fragment) {
        this.delegate = new MapViewDelegate(fragment);
    }
}
