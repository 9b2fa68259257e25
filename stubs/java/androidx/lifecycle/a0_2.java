// R8 name of androidx.lifecycle.Observer. The big cycle's code keeps R8's names for it, because the
// line limit leaves no room to map every call in place: the app's observers implement j, which the
// real onChanged hands the value to.
package androidx.lifecycle;

public interface a0_2 extends Observer<Object> {

    /** onChanged under R8's name. */
    void j(Object value);

    @Override
    default void onChanged(Object value) {
        j(value);
    }
}
