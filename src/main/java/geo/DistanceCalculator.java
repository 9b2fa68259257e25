package geo;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

/**
 * Distance in metres between two points on the earth, as Location computes it.
 */
public final class DistanceCalculator {

    public float distanceBetween(LatLng from, LatLng to) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }
}
