/*
 * Runs a store search with AppUtil.searchStores and publishes the results on the application
 * object. Mode 0, from StoreSearchFragment, also fixes the condition's location, saves the results
 * and records the condition. Mode 1, from MapFragment, only stores the results. Both finish by
 * posting a HomeAdapter event, which SearchConditionFragment receives on the main thread.
 */
package app.search;

import androidx.fragment.app.u_2;

import app.fragment.actions.MapFragment;
import app.model2.Ticket2;

import com.google.android.gms.maps.model.LatLng;

import java.util.Date;

import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.model.SearchCondition;
import jp.co.zentevex.util.AppUtil;

import org.greenrobot.eventbus.EventBus;

public final class SearchTask implements Runnable {

    public final SearchCondition condition;
    public final LatLng location;
    public final CustomApplication application;
    public final boolean useCurrentLocation;
    public final u_2 owner;
    /**
     * 0 from the StoreSearchFragment constructor, 1 from the MapFragment one; run casts owner
     * according to it.
     */
    public final int mode;

    public SearchTask(StoreSearchFragment owner, boolean useCurrentLocation, SearchCondition condition, LatLng currentLocation, CustomApplication application) {
        mode = 0;
        this.owner = owner;
        this.useCurrentLocation = useCurrentLocation;
        this.condition = condition;
        this.location = currentLocation;
        this.application = application;
    }

    public SearchTask(MapFragment owner, CustomApplication application, SearchCondition condition, LatLng mapCenter, boolean useCurrentLocation) {
        mode = 1;
        this.owner = owner;
        this.application = application;
        this.condition = condition;
        this.location = mapCenter;
        this.useCurrentLocation = useCurrentLocation;
    }

    @Override
    public final void run() {
        final var useLocation = useCurrentLocation;
        final var mapCenter = location;
        final var condition = this.condition;
        final var application = this.application;

        switch (mode) {
            case 0 -> {
                final var owner = (StoreSearchFragment)this.owner;

                // When useLocation is true, the condition takes the given location even when that
                // is null.
                if (useLocation) {
                    condition.setLocation(mapCenter);

                    owner.A0();
                    application.m = AppUtil.searchStores(condition, mapCenter, true);
                } else {
                    owner.A0();
                    application.m = AppUtil.searchStores(condition, mapCenter, true);

                    // Example: text "cafe" with three hits sets the location to the first hit's
                    // coordinates, while no hits or blank stripped text clears it.
                    if (application.m.size() == 0 || condition.getStrippedText() == null || condition.getStrippedText().isEmpty()) {
                        condition.setLocation(null);
                    } else {
                        final var latitude = ((Ticket2) application.m.get(0)).getLatitude();
                        final var longitude = ((Ticket2) application.m.get(0)).getLongitude();
                        condition.setLocation(new LatLng(latitude, longitude));
                    }
                }

                final var context = owner.A0();
                final var tickets = application.m;
                // The map and list pages read the results as stores.
                application.stores = tickets;
                // Results are saved, and the condition kept on the application, only in this mode.
                owner.storeRepository.saveResults(context, tickets);
                application.searchCondition = condition;
                new Date().toString();

                EventBus.getDefault().post(new HomeAdapter());
            }

            // Any mode other than 0 lands here. It passes useLocation through to searchStores,
            // where mode 0 always passes true.
            default -> {
                final var owner = (MapFragment)this.owner;

                final var permission = MapFragment.LOCATION_PERMISSIONS;

                owner.A0();
                application.m = AppUtil.searchStores(condition, mapCenter, useLocation);
                application.stores = application.m;

                EventBus.getDefault().post(new HomeAdapter());
            }
        }
    }
}
