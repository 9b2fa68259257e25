// Stand-in, under its R8 name, for the measurement library's logger: its channels, by the fields
// Dispatcher.dispatchCall reads (x error, r/q/s warning kinds, y info, u/t/v debug kinds, w verbose).
package r4;

import android.util.Log;

public class o3_2 {
    public final l3_2 q = new l3_2(Log.WARN);
    public final l3_2 r = new l3_2(Log.WARN);
    public final l3_2 s = new l3_2(Log.WARN);
    public final l3_2 t = new l3_2(Log.DEBUG);
    public final l3_2 u = new l3_2(Log.DEBUG);
    public final l3_2 v = new l3_2(Log.DEBUG);
    public final l3_2 w = new l3_2(Log.VERBOSE);
    public final l3_2 x = new l3_2(Log.ERROR);
    public final l3_2 y = new l3_2(Log.INFO);
}
