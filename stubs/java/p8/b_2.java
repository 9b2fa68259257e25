// Stand-in, under its R8 name, for the decoded result that app.dispatch.Dispatcher.postResult hands
// to the decoder's thread: the value decoded.
package p8;

public class b_2 {
    public final Object value;

    public b_2(Object value) {
        this.value = value;
    }
}
