// Stand-in for the Maps SDK's IMarkerDelegate proxy (R8-named app.mapmodel.MarkerDelegateProxy):
// carries out code 29 (setTag, the store id) on the real Marker.
package app.mapmodel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Marker;

import app.dynamic.ObjectWrapper;
import app.ipc.BaseProxy;

public class MarkerDelegateProxy extends BaseProxy implements MarkerDelegate {
    public final Marker marker;

    public MarkerDelegateProxy(Marker marker) {
        super("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        this.marker = marker;
    }

    /** A proxy for a marker given as a binder: the one this process made for it. */
    public MarkerDelegateProxy(IBinder binder) {
        this(((MarkerDelegateProxy) binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate")).marker);
    }

    @Override
    protected void handle(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 29) {
            throw new RemoteException("IMarkerDelegate code " + code);
        }
        ObjectWrapper tag = (ObjectWrapper) ParcelCodec.take(data);
        marker.setTag(tag == null ? null : tag.value);
    }
}
