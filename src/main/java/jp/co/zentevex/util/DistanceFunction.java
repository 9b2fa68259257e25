/*
 * Maps a Ticket2 to a Float distance for stream use. It measures the ticket's coordinates against
 * both pointA and pointB, stores both results on the ticket, and returns one of them.
 */
package jp.co.zentevex.util;

import com.google.android.gms.maps.model.LatLng;

import app.model2.Ticket2;

import geo.DistanceCalculator;

import java.util.function.Function;

public final class DistanceFunction implements Function {
    public final DistanceCalculator distanceCalculator;
    public final LatLng pointA;
    public final LatLng pointB;
    public final boolean useFirst;

    public DistanceFunction(DistanceCalculator distanceCalculator, LatLng pointA, LatLng pointB, boolean useFirst) {
        this.distanceCalculator = distanceCalculator;
        this.pointA = pointA;
        this.pointB = pointB;
        this.useFirst = useFirst;
    }

    @Override
    public final Object apply(Object value) {
        // A value that is not a Ticket2 throws ClassCastException here.
        LatLng latlng = new LatLng(((Ticket2) value).getLatitude(), ((Ticket2) value).getLongitude());
        Ticket2 address = (Ticket2) value;
        float a1 = distanceCalculator.distanceBetween(pointA, latlng);
        float a4 = distanceCalculator.distanceBetween(pointB, latlng);
        // This changes the caller's ticket: price takes the distance from pointB and distance
        // takes the distance from pointA. For example, 120 and 80 give price 80 and distance 120,
        // and the function returns 120 when useFirst is set, otherwise 80.
        address.price = a4;
        address.distance = a1;
        return Float.valueOf(useFirst ? a1 : a4);
    }
}
