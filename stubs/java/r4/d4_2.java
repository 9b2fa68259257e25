// Stand-in, under its R8 name, for the measurement library object whose field l holds the service
// (j4_2) that Dispatcher.dispatchCall logs through.
package r4;

public class d4_2 {
    public Object l;

    public d4_2(Object service) {
        this.l = service;
    }
}
