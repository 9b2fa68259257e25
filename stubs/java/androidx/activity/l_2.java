// R8 name of androidx.activity.OnBackPressedCallback; the cycle's code keeps R8's names because the
// line limit leaves no room to map them in place. a() is remove().
package androidx.activity;

public abstract class l_2 extends OnBackPressedCallback {
    public l_2(boolean enabled) {
        super(enabled);
    }

    /** remove under R8's name. */
    public final void a() {
        remove();
    }
}
