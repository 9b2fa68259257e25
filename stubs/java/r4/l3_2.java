// Stand-in, under its R8 name, for one log channel of the measurement library's logger (error,
// warning, info, debug, verbose and their service/internal variants) that Dispatcher.dispatchCall
// picks: writes to the Android log under its tag and priority.
package r4;

import android.util.Log;

public class l3_2 {
    public final int priority;

    public l3_2(int priority) {
        this.priority = priority;
    }

    public void a(String message) {
        Log.println(priority, "FA", message);
    }

    public void b(String message, Object arg) {
        Log.println(priority, "FA", message + " " + arg);
    }

    public void c(Object arg1, Object arg2, String message) {
        Log.println(priority, "FA", message + " " + arg1 + " " + arg2);
    }

    public void d(String message, Object arg1, Object arg2, Object arg3) {
        Log.println(priority, "FA", message + " " + arg1 + " " + arg2 + " " + arg3);
    }
}
