// Stand-in for Play services' ObjectWrapper.wrap as the store map calls it (R8-named
// app.dynamic.ObjectWrapperBinder): a marker's tag handed to the marker.
package app.dynamic;

public class ObjectWrapperBinder extends ObjectWrapper {

    public ObjectWrapperBinder(Object value) {
        super(value);
    }
}
