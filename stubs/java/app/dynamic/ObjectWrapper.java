// Stand-in for Play services' ObjectWrapper (com.google.android.gms.dynamic, R8-named
// app.dynamic.ObjectWrapper): an object handed to a map call as an interface.
package app.dynamic;

import android.os.IBinder;
import android.os.IInterface;

public class ObjectWrapper implements IInterface {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
