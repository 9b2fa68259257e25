// R8 name of androidx.fragment.app.BackStackRecord (package-private in the library). The big
// cycle's code keeps R8's names for it, because the line limit leaves no room to map every call in
// place; this class holds a real transaction of the manager it is made for and hands each R8-named
// member on to it.
package androidx.fragment.app;

public final class a_2 {

    public final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** doAddOp: op 1 adds the fragment to the container. */
    public final void f(int containerId, Fragment fragment, String tag, int op) {
        transaction.add(containerId, fragment, tag);
    }

    /** addToBackStack. */
    public final void c(String name) {
        transaction.addToBackStack(name);
    }

    /** commitInternal: false commits, true commits allowing state loss. */
    public final int e(boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
        return 0;
    }

    /** remove. */
    public final void j(Fragment fragment) {
        transaction.remove(fragment);
    }

    /** setMaxLifecycle; state is androidx.lifecycle's Lifecycle.State under R8's name (same constants). */
    public final void k(Fragment fragment, Enum<?> state) {
        transaction.setMaxLifecycle(fragment, androidx.lifecycle.Lifecycle.State.valueOf(state.name()));
    }
}
