// Stand-in for kotlinx.coroutines.DispatchedTask (internal to kotlinx-coroutines) as
// AppUtils.resumeCoroutine reads it: the task's state, taken once, is either a Failure (the
// exceptional result) or the successful result itself.
package coroutines;

public abstract class DispatchedTask {

    /** A state that ended with an exception. */
    public static final class Failure {
        public final Throwable cause;

        public Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    public abstract Object takeState();

    public Throwable getExceptionalResult(Object state) {
        return state instanceof Failure ? ((Failure) state).cause : null;
    }

    public Object getSuccessfulResult(Object state) {
        return state;
    }
}
