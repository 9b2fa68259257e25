// Stand-in for the Maps SDK's OnMapReadyCallback as the store map implements it (R8-named
// app.maps.MapReadyCallback): the map comes as its wrapper (app.wrapper.DelegateWrapper).
package app.maps;

import app.wrapper.DelegateWrapper;

public interface MapReadyCallback {
    void onMapReady(DelegateWrapper map);
}
