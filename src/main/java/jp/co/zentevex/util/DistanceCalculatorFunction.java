/*
 * Maps a Ticket2 to its distance from a fixed origin, as measured by the given calculator, and
 * stores that result on the ticket along the way.
 */
package jp.co.zentevex.util;

import com.google.android.gms.maps.model.LatLng;

import geo.DistanceCalculator;

import java.util.function.Function;

import app.model2.Ticket2;

public final class DistanceCalculatorFunction implements Function {
    public final DistanceCalculator calculator;
    public final LatLng origin;

    public DistanceCalculatorFunction(DistanceCalculator calculator, LatLng origin) {
        this.calculator = calculator;
        this.origin = origin;
    }

    @Override
    public final Object apply(Object obj) {
        Ticket2 ticket2 = (Ticket2) obj;
        float a = this.calculator.distanceBetween(this.origin, new LatLng(ticket2.getLatitude(), ticket2.getLongitude()));
        // The same value is written to both distance and displayDistance, and it is also returned
        // as a Float.
        ticket2.displayDistance = ticket2.distance = a;
        return Float.valueOf(a);
    }
}
