package jp.co.zentevex.util;

import android.location.Location;

/**
 * The screen that asked LocationRequester for location updates: it gets each new location.
 */
public interface LocationUpdateListener {
    void onLocationUpdated(Location location);
}
