// Stand-in for the Maps SDK's VisibleRegion (R8-named app.mapobjects.VisibleArea): the bounds of
// the part of the map on screen, read back from a projection's reply (bounds under R8's field
// names, app.mapobjects.LatLngBounds).
package app.mapobjects;

import android.os.Parcel;
import android.os.Parcelable;


public class VisibleArea implements Parcelable {
    public final com.google.android.gms.maps.model.LatLngBounds realBounds;
    public final LatLngBounds bounds;

    public VisibleArea(com.google.android.gms.maps.model.LatLngBounds bounds) {
        this.realBounds = bounds;
        this.bounds = new LatLngBounds(bounds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(realBounds, flags);
    }

    public static final Parcelable.Creator<VisibleArea> CREATOR = new Parcelable.Creator<VisibleArea>() {
        @Override
        public VisibleArea createFromParcel(Parcel in) {
            return new VisibleArea(in.readParcelable(com.google.android.gms.maps.model.LatLngBounds.class.getClassLoader()));
        }

        @Override
        public VisibleArea[] newArray(int size) {
            return new VisibleArea[size];
        }
    };
}
