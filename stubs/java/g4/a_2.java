// Stand-in for the Maps SDK's IMapFragmentDelegate Binder proxy (com.google.android.gms.maps.internal
// zzk, whose request and transact methods play-services-maps 19.0.0 keeps protected): starts a
// request carrying the interface token (f) and sends it under a transaction code, checking the
// reply for a remote exception (x).
package g4;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BaseBinderProxy;

public class a_2 extends BaseBinderProxy {

    public a_2(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    public final Parcel f() {
        return obtainRequest();
    }

    public final void x(Parcel data, int code) throws RemoteException {
        transact(data, code).recycle();
    }
}
