// R8 name of the fused location client (FusedLocationProviderClient's implementation). MainActivity
// keeps R8's names for it, because the line limit leaves no room to map them in place: it builds the
// read call itself with method key 2414, which is getLastLocation, and this hands it to the real
// client.
package j4;

import android.app.Activity;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

public final class c_2 extends u3.f_2 {
    public final FusedLocationProviderClient client;

    public c_2(Activity activity) {
        this.client = LocationServices.getFusedLocationProviderClient(activity);
    }

    @Override
    @SuppressWarnings("MissingPermission")
    public final v4.n_2 c(int kind, v3.o_2 call) {
        if (call.d == 2414) {
            return new v4.n_2(client.getLastLocation());
        }
        throw new UnsupportedOperationException("location call with method key " + call.d);
    }
}
