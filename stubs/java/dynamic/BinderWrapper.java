// Stand-in for Play services' ObjectWrapper (com.google.android.gms.dynamic) under the name AppUtils
// uses: wraps an object as the binder handed across to the Maps SDK.
package dynamic;

import android.os.IBinder;

import com.google.android.gms.dynamic.ObjectWrapper;

public final class BinderWrapper {
    public final IBinder binder;

    public BinderWrapper(Object wrapped) {
        this.binder = ObjectWrapper.wrap(wrapped).asBinder();
    }
}
