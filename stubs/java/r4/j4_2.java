// Stand-in, under its R8 name, for the measurement library's service holder: its logger (field s)
// and the check that a component was set up before use (k).
package r4;

public class j4_2 {
    public o3_2 s = new o3_2();

    public static void k(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
