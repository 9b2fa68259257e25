// Stand-in, under its R8 name, for a library condition variable (ExoPlayer-style ConditionVariable)
// that app.dispatch.Dispatcher.postResult opens: b tells whether it is closed, a() opens it and
// wakes the waiters.
package s7;

public class e_2 {
    public boolean b;

    public synchronized void a() {
        b = false;
        notifyAll();
    }
}
