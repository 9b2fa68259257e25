// R8 name of androidx.lifecycle.LiveData (as MutableLiveData); the cycle's code keeps R8's names
// because the line limit leaves no room to map them in place.
package androidx.lifecycle;

public class z_2<T> extends MutableLiveData<T> {
    public z_2() {
        super();
    }

    public z_2(T value) {
        super(value);
    }

    /** getValue under R8's name. */
    public final T d() {
        return getValue();
    }
}
