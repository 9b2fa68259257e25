// Stand-in, under its R8 name, for the lock androidx.core's ContextCompat keeps private (sLock),
// which R8 left as a static read where ContextCompat's code was inlined (Dispatcher, and
// StoreDetailFragment).
package a0;

public final class e_2 {
    public static final Object a = new Object();

    private e_2() {
    }
}
