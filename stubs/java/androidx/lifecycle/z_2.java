// R8 name of androidx.lifecycle.MutableLiveData. The big cycle's code keeps R8's names for it,
// because the line limit leaves no room to map every call in place; each R8-named member hands on
// to the real one.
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

    /** observe under R8's name. */
    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** postValue under R8's name. */
    public final void g(T value) {
        postValue(value);
    }

    /** setValue under R8's name. */
    public final void h(T value) {
        setValue(value);
    }
}
