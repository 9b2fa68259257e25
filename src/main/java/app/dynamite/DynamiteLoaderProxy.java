/*
 * Client-side Binder proxy for the IDynamiteLoader interface. Each method builds a request parcel,
 * writes its arguments in a fixed order and sends it with a transaction code. It then reads one
 * strong binder from the reply and wraps it as an IObjectWrapper. The write order and the code
 * must match what the remote side reads, or the call misreads its fields.
 */
package app.dynamite;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.BaseBinderProxy;
import com.google.android.gms.dynamic.IObjectWrapper;
import app.parcel.ParcelWriter;

public final class DynamiteLoaderProxy extends BaseBinderProxy {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    public final IObjectWrapper createModuleContext(IObjectWrapper objectWrapper, String name, int version) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(name);
        data.writeInt(version);
        // Transaction code 4. The reply is recycled only after its binder has been read, because a
        // recycled parcel must not be read again.
        Parcel reply = transact(data, 4);
        // Stub.asInterface returns null for a null binder, so callers can receive null.
        IObjectWrapper wrappedObject = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrappedObject;
    }

    public final IObjectWrapper loadModuleWithFlags(IObjectWrapper objectWrapper, String name, boolean flag, long value) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(name);
        // The boolean is sent as an int, 1 for true and 0 for false, followed by the long; the
        // request uses code 7.
        data.writeInt(flag ? 1 : 0);
        data.writeLong(value);
        Parcel reply = transact(data, 7);
        IObjectWrapper wrappedObject = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrappedObject;
    }

    public final IObjectWrapper loadModule(IObjectWrapper objectWrapper, String name, int version) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(name);
        data.writeInt(version);
        // Same layout as createModuleContext but sent with code 2.
        Parcel reply = transact(data, 2);
        IObjectWrapper wrappedObject = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrappedObject;
    }

    public final IObjectWrapper loadModuleWithContext(IObjectWrapper objectWrapper, String name, int version, IObjectWrapper objectWrapper2) throws RemoteException {
        Parcel data = obtainRequest();
        ParcelWriter.writeInterface(data, objectWrapper);
        data.writeString(name);
        data.writeInt(version);
        ParcelWriter.writeInterface(data, objectWrapper2);
        // Adds a second wrapper, written last, to the loadModule layout and sends the request with
        // code 8.
        Parcel reply = transact(data, 8);
        IObjectWrapper wrappedObject = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrappedObject;
    }
}
