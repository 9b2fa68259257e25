// R8 name of the Maps SDK's RuntimeRemoteException (final in play-services-maps): a failed remote
// map call, rethrown unchecked.
package androidx.fragment.app;

import android.os.RemoteException;

public class s_2 extends RuntimeException {

    public s_2(RemoteException cause) {
        super(cause);
    }
}
