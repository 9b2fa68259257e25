// R8 name of kotlinx.coroutines.internal.DispatchedContinuation as AppUtils.resumeCoroutine reads
// it: o is the continuation it resumes, q the thread-context count or element it swaps in.
package kotlinx.coroutines.internal;

import continuation.Continuation;
import continuation.CoroutineContext;

public class b_2 implements Continuation {
    public final Continuation o;
    public final Object q;

    public b_2(Continuation continuation, Object countOrElement) {
        this.o = continuation;
        this.q = countOrElement;
    }

    @Override
    public CoroutineContext getContext() {
        return o.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        o.resumeWith(result);
    }
}
