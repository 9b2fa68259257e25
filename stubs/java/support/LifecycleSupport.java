// Stand-in for library code R8 merged under one name where AppUtils uses it: as a type it is a
// lifecycle (androidx.lifecycle.Lifecycle, handing on to the real one it wraps); its static members
// are Play services' Preconditions.checkNotNull and kotlinx-coroutines' thread-context helpers
// (updateThreadContext / restoreThreadContext, which keep no thread elements here).
package support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import continuation.CoroutineContext;

public class LifecycleSupport extends Lifecycle {
    /** The state of a context with no thread elements to restore. */
    public static final Object NO_THREAD_ELEMENTS = new Object();

    public final Lifecycle real;

    public LifecycleSupport(Lifecycle real) {
        this.real = real;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        real.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        real.removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return real.getCurrentState();
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNullWithMessage(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** No thread-context elements are kept on this host, so there is nothing to swap in. */
    public static Object updateThreadContext(CoroutineContext context, Object countOrElement) {
        return NO_THREAD_ELEMENTS;
    }

    public static void restoreThreadContext(CoroutineContext context, Object oldState) {
    }
}
