// Stand-in for Play services' parcel helper (com.google.android.gms.internal.maps.zzc, R8-named
// app.mapmodel.ParcelCodec): writes an interface or a parcelable argument of a map call. The
// arguments are kept beside the parcel, in call order, and the receiving proxy (app.ipc.BaseProxy)
// takes them back in the same order.
package app.mapmodel;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayDeque;
import java.util.IdentityHashMap;
import java.util.Map;

public final class ParcelCodec {
    private static final Map<Parcel, ArrayDeque<Object>> ARGUMENTS = new IdentityHashMap<>();

    private ParcelCodec() {
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        put(parcel, value);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        put(parcel, value);
    }

    /** The next argument written beside the parcel, or null. */
    public static synchronized Object take(Parcel parcel) {
        ArrayDeque<Object> values = ARGUMENTS.get(parcel);
        Object value = values == null ? null : values.poll();
        return value == NULL ? null : value;
    }

    public static synchronized void release(Parcel parcel) {
        ARGUMENTS.remove(parcel);
    }

    private static synchronized void put(Parcel parcel, Object value) {
        ARGUMENTS.computeIfAbsent(parcel, p -> new ArrayDeque<>()).add(value == null ? NULL : value);
        parcel.writeInt(value == null ? 0 : 1);
    }

    private static final Object NULL = new Object();
}
