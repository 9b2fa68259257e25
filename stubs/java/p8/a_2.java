// Stand-in, under its R8 name, for the result callback of a library decoder that R8 merged into
// app.dispatch.Dispatcher (postResult): the one member Dispatcher implements.
package p8;

public interface a_2 {
    void postResult(b_2 result);
}
