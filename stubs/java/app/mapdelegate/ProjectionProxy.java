// Stand-in for the Maps SDK's IProjectionDelegate proxy (R8-named app.mapdelegate.ProjectionProxy):
// code 3 (getVisibleRegion) answers the real Projection's visible bounds as a VisibleArea.
package app.mapdelegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.Projection;

import app.ipc.BaseProxy;
import app.mapobjects.VisibleArea;

public class ProjectionProxy extends BaseProxy {
    public final Projection projection;

    public ProjectionProxy(Projection projection) {
        super("com.google.android.gms.maps.internal.IProjectionDelegate");
        this.projection = projection;
    }

    /** A proxy for a projection given as a binder: the one this process made for it. */
    public ProjectionProxy(IBinder binder) {
        this(((ProjectionProxy) binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate")).projection);
    }

    @Override
    protected void handle(int code, Parcel data, Parcel reply) throws RemoteException {
        if (code != 3) {
            throw new RemoteException("IProjectionDelegate code " + code);
        }
        reply.writeInt(1);
        new VisibleArea(projection.getVisibleRegion().latLngBounds).writeToParcel(reply, 0);
    }
}
