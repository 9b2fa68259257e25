// Stand-in, under its R8 name, for the library object that app.dispatch.Dispatcher(22) holds as its
// target; only its construction, with a size of 28, is in the app.
package w6;

public class e_2 {
    public final int size;

    public e_2(int size) {
        this.size = size;
    }
}
