/*
 * Client-side Binder proxy for IDynamiteLoaderV2, with the same write, transact and read pattern
 * as DynamiteLoaderProxy. Both methods write identical arguments (wrapper, name, version, second
 * wrapper) and differ only in the transaction code, 2 or 3.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BaseBinderProxy;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.parcel.ParcelWriter;

public final class DynamiteLoaderV2Proxy extends BaseBinderProxy {
    public DynamiteLoaderV2Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    public final IObjectWrapper loadModuleV2(IObjectWrapper objectWrapper, String name, int version, IObjectWrapper objectWrapper2) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(name);
        data.writeInt(version);
        ParcelWriter.writeInterface(data, objectWrapper2);
        Parcel reply = transact(data, 2);
        // A null binder in the reply yields a null wrapper, and the reply is recycled only after
        // that read.
        IObjectWrapper wrappedObject = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrappedObject;
    }

    public final IObjectWrapper loadModuleWithContextV2(IObjectWrapper objectWrapper, String name, int version, IObjectWrapper objectWrapper2) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(name);
        data.writeInt(version);
        ParcelWriter.writeInterface(data, objectWrapper2);
        Parcel reply = transact(data, 3);
        IObjectWrapper wrappedObject = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrappedObject;
    }
}
