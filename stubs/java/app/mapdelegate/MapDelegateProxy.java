// Stand-in for the Maps SDK's IGoogleMapDelegate proxy (com.google.android.gms.maps.internal.zzg,
// R8-named app.mapdelegate.MapDelegateProxy): carries out the map calls the store map sends under
// their IGoogleMapDelegate codes on the real GoogleMap (5 animateCamera, 11 addMarker, 14 clear,
// 21 isMyLocationEnabled, 22 setMyLocationEnabled, 26 getProjection, 30 setOnMarkerClickListener).
package app.mapdelegate;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import app.dynamic.ObjectWrapper;
import app.ipc.BaseProxy;
import app.mapmodel.MarkerDelegateProxy;
import app.mapmodel.ParcelCodec;
import app.mapobjects.MarkerSpec;
import app.maps.MapLoadedCallbackBinder;

/**
 * Unlike the Maps SDK's proxy, which sends each call to a remote delegate, this one takes object
 * arguments from ParcelCodec's side queue and replies with local proxies or an int flag; a null
 * marker gives a null binder, and unknown codes throw RemoteException.
 */
public class MapDelegateProxy extends BaseProxy {
    public final GoogleMap map;

    public MapDelegateProxy(GoogleMap map) {
        super("com.google.android.gms.maps.internal.IGoogleMapDelegate");
        this.map = map;
    }

    @SuppressLint("MissingPermission")
    @Override
    protected void handle(int code, Parcel data, Parcel reply) throws RemoteException {
        switch (code) {
            case 5:
                map.animateCamera((CameraUpdate) ((ObjectWrapper) ParcelCodec.take(data)).value);
                return;
            case 11: {
                MarkerSpec spec = (MarkerSpec) ParcelCodec.take(data);
                MarkerOptions options = new MarkerOptions().position(spec.position).title(spec.title);
                if (spec.icon != null) {
                    options.icon((BitmapDescriptor) spec.icon.target);
                }
                Marker marker = map.addMarker(options);
                reply.writeStrongBinder(marker == null ? null : new MarkerDelegateProxy(marker));
                return;
            }
            case 14:
                map.clear();
                return;
            case 21:
                reply.writeInt(map.isMyLocationEnabled() ? 1 : 0);
                return;
            case 22:
                map.setMyLocationEnabled(data.readInt() != 0);
                return;
            case 26:
                reply.writeStrongBinder(new ProjectionProxy(map.getProjection()));
                return;
            case 30: {
                MapLoadedCallbackBinder binder = (MapLoadedCallbackBinder) ParcelCodec.take(data);
                map.setOnMarkerClickListener(binder == null ? null : binder.listener);
                return;
            }
            default:
                throw new RemoteException("IGoogleMapDelegate code " + code);
        }
    }
}
