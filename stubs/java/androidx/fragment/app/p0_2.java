// R8 name of androidx.fragment.app.FragmentManager. The big cycle's code keeps R8's names for it,
// because the line limit leaves no room to map them in place. A real manager cannot be made under
// this name (the activity's host creates its own), so p0_2 is a FragmentManager that hands every
// call the code makes on to the real manager it wraps; of() gives the wrapper for a real manager.
package androidx.fragment.app;

import java.util.List;

public class p0_2 extends FragmentManager {

    public final FragmentManager real;

    public p0_2(FragmentManager real) {
        this.real = real;
    }

    public static p0_2 of(FragmentManager manager) {
        return manager == null || manager instanceof p0_2 ? (p0_2) manager : new p0_2(manager);
    }

    /** popBackStack. */
    public final void R() {
        real.popBackStack();
    }

    /** findFragmentByTag; the app's fragments are all u_2 under R8's names. */
    public final u_2 D(String tag) {
        return (u_2) real.findFragmentByTag(tag);
    }

    /** findFragmentById; the app's fragments are all u_2 under R8's names. */
    public final u_2 C(int id) {
        return (u_2) real.findFragmentById(id);
    }

    /** getFragments. */
    public final List<Fragment> H() {
        return real.getFragments();
    }

    /** execPendingActions: runs the queued transactions. */
    public final boolean x(boolean allowStateLoss) {
        return real.execPendingActions(allowStateLoss);
    }

    /** forcePostponedTransactions (private in the library; executePendingTransactions ends with it). */
    public final void E() {
        real.executePendingTransactions();
    }

    @Override
    public FragmentTransaction beginTransaction() {
        return real.beginTransaction();
    }

    @Override
    public void popBackStack() {
        real.popBackStack();
    }

    @Override
    public Fragment findFragmentByTag(String tag) {
        return real.findFragmentByTag(tag);
    }

    @Override
    public Fragment findFragmentById(int id) {
        return real.findFragmentById(id);
    }

    @Override
    public List<Fragment> getFragments() {
        return real.getFragments();
    }

    @Override
    public boolean executePendingTransactions() {
        return real.executePendingTransactions();
    }

    @Override
    public void popBackStack(String name, int flags) {
        real.popBackStack(name, flags);
    }

    /** popBackStack(name, flags); flags 1 is POP_BACK_STACK_INCLUSIVE (with a null name: everything). */
    public final void S(int flags, String name) {
        real.popBackStack(name, flags);
    }
    // A pager adapter built on the wrapper (MainPagerAdapter) listens for its pages' views here
    // and puts each into its page; the real manager is the one that creates them.
    @Override
    public void registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks callbacks, boolean recursive) {
        real.registerFragmentLifecycleCallbacks(callbacks, recursive);
    }

    @Override
    public void unregisterFragmentLifecycleCallbacks(FragmentLifecycleCallbacks callbacks) {
        real.unregisterFragmentLifecycleCallbacks(callbacks);
    }

    @Override
    public boolean isStateSaved() {
        return real.isStateSaved();
    }

    @Override
    public boolean isDestroyed() {
        return real.isDestroyed();
    }

    @Override
    public Fragment.SavedState saveFragmentInstanceState(Fragment fragment) {
        return real.saveFragmentInstanceState(fragment);
    }

    @Override
    public void putFragment(android.os.Bundle bundle, String key, Fragment fragment) {
        real.putFragment(bundle, key, fragment);
    }

    @Override
    public Fragment getFragment(android.os.Bundle bundle, String key) {
        return real.getFragment(bundle, key);
    }
}
