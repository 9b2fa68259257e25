// Stand-in for kotlin.coroutines.CoroutineContext under the name AppUtils.resumeCoroutine uses; it
// holds the real context.
package continuation;

public final class CoroutineContext {
    public final kotlin.coroutines.CoroutineContext real;

    public CoroutineContext(kotlin.coroutines.CoroutineContext real) {
        this.real = real;
    }
}
