// Stand-in, under its R8 name, for the map androidx.core's ViewCompat keeps private (its view
// property animators), which R8 left as a static read where ViewCompat's code was inlined
// (app.dispatch.Dispatcher).
package k0;

import java.util.WeakHashMap;

public final class u0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private u0_2() {
    }
}
