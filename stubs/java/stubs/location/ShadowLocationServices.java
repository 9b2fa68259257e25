package stubs.location;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/*
 * Stand-in for the device's fused location (play-services-location's FusedLocationProviderClient,
 * served by the Google Play services app, which Robolectric does not have: the real client keeps
 * posting to the main looper while it waits for that app). LocationServices hands out a client
 * that answers the three members the app calls (LocationRequester, and j4.c_2 for MainActivity):
 * getLastLocation() is a completed task with the device's position, requestLocationUpdates(request,
 * callback, looper) delivers that position to the callback once on the looper, and
 * removeLocationUpdates(callback) removes the callback. The position is this machine's setting
 * cafe.location ("lat,lng"; stubs/stub.properties). (com.google.android.gms.location is
 * instrumented for this, see robolectric.properties.)
 */
@Implements(LocationServices.class)
public class ShadowLocationServices {

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return getFusedLocationProviderClient((Context) activity);
    }

    @Implementation
    protected static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        Set<LocationCallback> callbacks = Collections.synchronizedSet(new HashSet<>());
        return (FusedLocationProviderClient) Proxy.newProxyInstance(ShadowLocationServices.class.getClassLoader(),
                new Class<?>[] {FusedLocationProviderClient.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getLastLocation":
                            return Tasks.forResult(position());
                        case "requestLocationUpdates":
                            if (!(args[2] instanceof Looper)) break;
                            LocationCallback callback = (LocationCallback) args[1];
                            callbacks.add(callback);
                            new Handler((Looper) args[2]).post(() -> {
                                if (callbacks.contains(callback)) {
                                    callback.onLocationResult(LocationResult.create(Collections.singletonList(position())));
                                }
                            });
                            return Tasks.forResult(null);
                        case "removeLocationUpdates":
                            callbacks.remove(args[0]);
                            return Tasks.forResult(null);
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        case "toString":
                            return "FusedLocationProviderClient stand-in";
                    }
                    throw new UnsupportedOperationException(method.toString());
                });
    }

    private static Location position() {
        String[] latLng = System.getProperty("cafe.location", "").split(",");
        if (latLng.length != 2) {
            throw new IllegalStateException("setting cafe.location (lat,lng) is not set");
        }
        Location location = new Location("fused");
        location.setLatitude(Double.parseDouble(latLng[0].trim()));
        location.setLongitude(Double.parseDouble(latLng[1].trim()));
        location.setAccuracy(10f);
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
