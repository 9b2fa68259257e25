// Stand-in for Play services' parcel helper (com.google.android.gms.internal.maps.zzc, R8-named
// parcel.ParcelCodec in app.shop.ui.LocationMapFragment): R8 left a read of its static field there
// (the helper's class set-up before a boolean is written); the value read is not used. Writing the
// arguments is app.mapmodel.ParcelCodec's.
package parcel;

public final class ParcelCodec {
    public static final int flag = 0;

    private ParcelCodec() {
    }
}
