// R8 name of androidx.lifecycle.LifecycleRegistry as AppUtils reads it: a lifecycle whose j is the
// current state under R8's name (n_2), read from the real lifecycle it wraps.
package androidx.lifecycle;

import support.LifecycleSupport;

public class u_2 extends LifecycleSupport {
    public n_2 j;

    public u_2(Lifecycle real) {
        super(real);
        this.j = n_2.of(real.getCurrentState());
    }
}
