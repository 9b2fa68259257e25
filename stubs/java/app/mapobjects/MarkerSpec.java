// Stand-in for the Maps SDK's MarkerOptions (R8-named app.mapobjects.MarkerSpec): the icon, title
// and position of a store marker, handed to addMarker (app.mapdelegate.MapDelegateProxy code 11).
package app.mapobjects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import app.common.TaggedWrapper;

public class MarkerSpec implements Parcelable {
    public TaggedWrapper icon;
    public String title;
    public LatLng position;

    @Override
    public int describeContents() {
        return 0;
    }

    /** The title and position; the icon is a live bitmap descriptor and travels beside the parcel. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeParcelable(position, flags);
    }
}
