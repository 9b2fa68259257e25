// Stand-in for the Maps SDK's LatLngBounds as the store map reads it (R8's field names): k the
// south-west corner, l the north-east one, each a Corner whose k is the latitude and l the
// longitude. Made from the real bounds of a VisibleArea.
package app.mapobjects;

public final class LatLngBounds {
    public final Corner k;
    public final Corner l;

    public LatLngBounds(com.google.android.gms.maps.model.LatLngBounds bounds) {
        this.k = new Corner(bounds.southwest.latitude, bounds.southwest.longitude);
        this.l = new Corner(bounds.northeast.latitude, bounds.northeast.longitude);
    }

    public static final class Corner {
        public final double k;
        public final double l;

        Corner(double latitude, double longitude) {
            this.k = latitude;
            this.l = longitude;
        }
    }
}
