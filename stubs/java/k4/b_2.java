// Stand-in for the Maps SDK's Parcel helper (com.google.android.gms.internal.maps.zzc,
// R8-obfuscated in play-services-maps 19.0.0): writes a Parcelable behind a presence flag (b) and
// an interface's binder, or null (c).
package k4;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class b_2 {
    private b_2() {
    }

    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void c(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}
