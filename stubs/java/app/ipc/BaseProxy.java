// Stand-in for Play services' binder proxy base (com.google.android.gms.internal.maps.zza,
// R8-named app.ipc.BaseProxy in the app): the store map code sends each map call as a parcel under
// a transaction code. Here the "remote" side is this process: a subclass holds the real Maps SDK
// object and carries out each code on it (handle). Values that are not plain ints (interfaces,
// parcelables) travel beside the parcel (ParcelCodec); replies are real parcels.
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseProxy extends Binder implements IInterface {

    protected BaseProxy(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public Parcel obtainParcel() {
        return Parcel.obtain();
    }

    public Parcel transactForResult(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            data.setDataPosition(0);
            handle(code, data, reply);
        } finally {
            app.mapmodel.ParcelCodec.release(data);
            data.recycle();
        }
        reply.setDataPosition(0);
        return reply;
    }

    public void transactVoid(Parcel data, int code) throws RemoteException {
        transactForResult(data, code).recycle();
    }

    /** Carries out the call with this code on the real object; data holds its arguments. */
    protected abstract void handle(int code, Parcel data, Parcel reply) throws RemoteException;
}
