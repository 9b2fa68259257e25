// Stand-in for kotlin.coroutines.Continuation under the name AppUtils.resumeCoroutine uses: a
// real continuation seen through these two members.
package continuation;

public interface Continuation {

    CoroutineContext getContext();

    void resumeWith(Object result);

    /** This name for a real kotlin continuation. */
    static Continuation of(kotlin.coroutines.Continuation<Object> real) {
        return new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return new CoroutineContext(real.getContext());
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
