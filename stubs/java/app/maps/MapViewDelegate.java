// Stand-in for the Maps SDK's map fragment lifecycle delegate (com.google.android.gms.maps.zzav,
// R8-named app.maps.MapViewDelegate): proxy carries out code 12 (getMapAsync) on the real
// SupportMapFragment, handing the callback the map as its wrapper.
package app.maps;

import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.BaseProxy;
import app.mapmodel.ParcelCodec;
import app.wrapper.DelegateWrapper;

public class MapViewDelegate {
    public final BaseProxy proxy;

    public MapViewDelegate(com.google.android.gms.maps.SupportMapFragment fragment) {
        this.proxy = new BaseProxy("com.google.android.gms.maps.internal.IMapFragmentDelegate") {
            @Override
            protected void handle(int code, Parcel data, Parcel reply) throws RemoteException {
                if (code != 12) {
                    throw new RemoteException("IMapFragmentDelegate code " + code);
                }
                MapReadyCallbackBinder binder = (MapReadyCallbackBinder) ParcelCodec.take(data);
                fragment.getMapAsync(map -> binder.callback.onMapReady(new DelegateWrapper(map)));
            }
        };
    }
}
