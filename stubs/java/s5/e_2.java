// Stand-in, under its R8 name, for the library object that app.dispatch.Dispatcher(Boolean) holds as
// its target, with the static (k) it loads first; nothing else of it is used.
package s5;

public class e_2 {
    public static final Object k = new Object();

    /** The getLastLocation remote call that MainActivity puts in its location call (v3.o_2.e); the
     *  call is told by its method key (2414), so this only marks it. */
    public static final Object v = new Object();
}
