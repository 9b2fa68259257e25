// Stand-in for a class into which R8 merged two Maps SDK holders (BitmapDescriptor and Projection,
// each around a remote object): target is the object held, kind which one it is.
package app.common;

public class TaggedWrapper {
    public final int kind;
    public final Object target;

    public TaggedWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
