// R8 name of androidx.activity.OnBackPressedCallback. The big cycle's code keeps R8's names for it,
// because the line limit leaves no room to map them in place; each R8-named member hands on to the
// real one.
package androidx.activity;

public abstract class l_2 extends OnBackPressedCallback {

    public l_2(boolean enabled) {
        super(enabled);
    }

    /** remove: takes the callback off the dispatcher it was added to. */
    public final void a() {
        remove();
    }
}
