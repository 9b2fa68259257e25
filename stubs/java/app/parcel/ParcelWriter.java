// Stand-in for Play services' Parcel helper (writeStrongInterface, R8-obfuscated in
// play-services-basement): writes an interface's binder, or null, into a parcel.
package app.parcel;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeInterface(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}
