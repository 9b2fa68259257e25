// R8 name of androidx.fragment.app.FragmentManager. The big cycle's code keeps R8's names because
// the line limit leaves no room to map them in place. The library makes its managers itself, so
// this class wraps one (manager) and hands each R8-named member on to it; u_2.R()/O() and m_2.l()
// give the managers in this form, as the cycle's code (AppUtils, the store screens) takes them.
package androidx.fragment.app;

public final class p0_2 {

    public final FragmentManager manager;

    public p0_2(FragmentManager manager) {
        this.manager = manager;
    }

    /** findFragmentById. */
    public final Fragment C(int id) {
        return manager.findFragmentById(id);
    }

    /** popBackStack. */
    public final void R() {
        manager.popBackStack();
    }
}
