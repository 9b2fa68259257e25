// Stand-in for the Maps SDK's map fragment lifecycle delegate (com.google.android.gms.maps.zzav,
// package-private in play-services-maps 19.0.0): the delegate a map fragment's
// DeferredLifecycleHelper holds, here with only the member the app's copy reads, the proxy of the
// remote map fragment (b).
package app.util;

import com.google.android.gms.maps.internal.MapLifecycleDelegate;

public abstract class j_2 implements MapLifecycleDelegate {

    public g4.a_2 b;
}
