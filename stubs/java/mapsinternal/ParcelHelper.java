// Stand-in for Play services' parcel helper (com.google.android.gms.internal.maps.zzc) that
// AppUtils.initializeRenderer writes the activity's wrapper with.
package mapsinternal;

import android.os.Parcel;

import dynamic.BinderWrapper;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeStrongBinder(Parcel parcel, BinderWrapper wrapper) {
        parcel.writeStrongBinder(wrapper == null ? null : wrapper.binder);
    }
}
