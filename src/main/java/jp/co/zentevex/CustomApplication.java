package jp.co.zentevex;

import android.app.Application;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.HashMap;
import java.util.Map;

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
}
