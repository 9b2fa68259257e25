// Stand-in, under its R8 name, for the library decoder that app.dispatch.Dispatcher.postResult works
// on: its stats (b, whose timer k is stopped on a result), the condition its thread waits on (i) and
// the handler results are posted to (j).
package p8;

import android.os.Handler;

import s7.e_2;

public class k_2 {
    public final Stats b = new Stats();
    public final e_2 i = new e_2();
    public Handler j;

    public static final class Stats {
        public final Timer k = new Timer();
    }

    public static final class Timer {
        public long stoppedAt;

        public void c() {
            stoppedAt = System.nanoTime();
        }
    }
}
