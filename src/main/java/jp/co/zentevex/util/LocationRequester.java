/*
 * Asks the fused location provider for updates about once a minute and passes each new fix to a
 * LocationUpdateListener. requestLocationUpdates registers this object as the callback when fine
 * location is granted; otherwise it asks for the permissions only once, remembered through a flag
 * saved with AppInfoUtil. onLocationResult forwards results, and unregisterListener removes this
 * same object from the client.
 */
package jp.co.zentevex.util;

import android.app.Activity;
import android.os.Looper;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.Objects;

public final class LocationRequester extends LocationCallback {

    public FusedLocationProviderClient locationClient;

    public Activity activity;

    public LocationUpdateListener callback;

    public LocationRequester(Activity activity, LocationUpdateListener callback) {
        this.activity = activity;
        this.callback = callback;

        // The client is obtained once here and reused both for registering and for removing
        // updates.
        this.locationClient = LocationServices.getFusedLocationProviderClient(activity);
    }

    public static final String[] LOCATION_PERMISSIONS = new String[] {
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    };

    public final void requestLocationUpdates() {
        // Without an activity or a client, the call does nothing, so no permission prompt is shown
        // either.
        if(activity == null || locationClient == null) return;
        LocationRequest locationRequest = LocationRequest.create();
        // switch the update interval to one minute; setInterval also moves the fastest interval
        // and the maximum delay that were derived from the old one
        locationRequest.setInterval(60000L);
        locationRequest.setPriority(100);
        // Only fine location is checked, and 0 is the granted result, so coarse-only access falls
        // through to the permission branch.
        if(activity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
            FusedLocationProviderClient client = this.locationClient;
            // myLooper() is null on a thread with no Looper, so this must run on a thread that has
            // one, such as the main thread, or requireNonNull throws.
            Looper looper = Looper.myLooper();
            Objects.requireNonNull(looper, "invalid null looper");
            // This same instance is the listener that unregisterListener removes.
            client.requestLocationUpdates(locationRequest, this, looper);
        } else {
            // Once the flag is stored, later calls without permission neither prompt nor register,
            // so updates begin only when this is called again after the user grants access.
            if(!AppInfoUtil.getBoolean(activity, "key_location_permission_asked", false)) {
                // The result arrives in the activity's onRequestPermissionsResult under request
                // code 1000.
                ActivityCompat.requestPermissions(activity,
                    LOCATION_PERMISSIONS,
                    1000);
                AppInfoUtil.putBoolean(activity, "key_location_permission_asked", true);
            }
        }
    }

    /** Each update goes on to the screen that asked for it (callback), while it still listens. */
    @Override
    public final void onLocationResult(LocationResult result) {
        // An update with no last location, or one that arrives with no listener, is dropped.
        if (callback != null && result.getLastLocation() != null) {
            callback.onLocationUpdated(result.getLastLocation());
        }
    }

    public final void unregisterListener() {
        FusedLocationProviderClient client = locationClient;
        // Removal goes through the same client and the same callback object that
        // requestLocationUpdates registered.
        if(client != null) {
            client.removeLocationUpdates(this);
        }
    }
}
