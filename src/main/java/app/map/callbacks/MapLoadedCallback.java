package app.map.callbacks;

import app.fragment.actions.MapFragment;
import app.model2.Ticket2;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import java.util.List;

import jp.co.zentevex.CustomApplication;

/**
 * Map listeners of the store map (R8 merged several, hence kind). 11: a store marker tapped (its
 * tag is the store id): it becomes the selected marker and the list below scrolls to that store;
 * the map then does what it does for a tap (centres the marker, shows its title).
 */
public final class MapLoadedCallback implements GoogleMap.OnMarkerClickListener {
    public final MapFragment fragment;
    public final int kind;
    public final CustomApplication application;

    public MapLoadedCallback(MapFragment fragment, int kind, CustomApplication application) {
        this.fragment = fragment;
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        switch (kind) {
            default: {
                fragment.mapMarkers.selectMarker(marker);
                List stores = application.stores;
                if (stores == null || !(marker.getTag() instanceof Integer)) {
                    return false;
                }
                int storeId = (Integer) marker.getTag();
                for (int i = 0; i < stores.size(); i++) {
                    if (((Ticket2) stores.get(i)).getId() == storeId) {
                        fragment.binding.detailRecycler.scrollToPosition(i);
                        break;
                    }
                }
                return false;
            }
        }
    }
}
