package jp.co.zentevex;

import android.app.Application;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.co.zentevex.model.SearchCondition;

import jp.co.zentevex.util.ApplicationObserver;

/**
 * The app's Application: holds the device location the screens share, and watches the app
 * coming back to the foreground.
 */
public class CustomApplication extends Application {
    /** Written by MainActivity whenever it gets a location; read by the screens. */
    public Location currentLocation;
    public Location lastLocation;
    /** Extra headers the web pages are loaded with, besides x-auth (AppInfoUtil.getRequestHeaders). */
    public final Map<String, String> requestInfo = new HashMap<>();
    /**
     * The stores the last store search found (Ticket2 rows, nearest first), which the map and list
     * pages of the search show; null before the first search.
     */
    public List stores;
    /** The condition the last store search ran with (its location included). */
    public SearchCondition searchCondition;
    /*
     * R8's name of stores, under which SearchTask and SearchConditionFragment still reach the
     * results: a field can't stand for another, so SearchTask writes both.
     */
    public List m;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers the observer with the process lifecycle, so every resume posts RefreshEvent.
        new ApplicationObserver().onCreate();
    }

    /** The current location as a LatLng, or null while none is known. */
    public LatLng getLatLng() {
        if (currentLocation == null) {
            return null;
        }
        return new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
    }

    /**
     * Where the device is, as a LatLng, or null while no location is known. This is lastLocation:
     * MapFragment moves currentLocation to the map's centre when the map is dragged, while
     * lastLocation stays the device's own fix, from which store distances are shown.
     */
    public LatLng getSearchLocation() {
        if (lastLocation == null) {
            return null;
        }
        return new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());
    }

    /** The device location for the favourite store lists (StoreListFragment): getSearchLocation. */
    public LatLng getStoreCache() {
        return getSearchLocation();
    }

    /** The device location for the favourite store lists (ListCallbacks): getSearchLocation. */
    public LatLng getFavorites() {
        return getSearchLocation();
    }
}
