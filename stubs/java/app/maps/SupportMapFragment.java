// Stand-in for the Maps SDK's SupportMapFragment as the store map reads it: f0 is R8's name of the
// fragment's lifecycle helper (app.maps.MapFragmentDelegate), which hands getMapAsync on to the
// real SupportMapFragment this class is. fragment_maps names this class for its map.
package app.maps;

public class SupportMapFragment extends com.google.android.gms.maps.SupportMapFragment {
    public final MapFragmentDelegate f0 = new MapFragmentDelegate(this);
}
