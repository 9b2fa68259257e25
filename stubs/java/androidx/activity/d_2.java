// R8 name of a class into which R8 merged small outlined library helpers (a transaction started on
// a fragment manager, …). The big cycle's code keeps calling them by these names; each member here
// does what its callers use it for. Members are added as the cycle's callers need them.
package androidx.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.a_2;

public final class d_2 {

    private d_2() {
    }

    /** A new transaction (BackStackRecord) on the manager; R8 passed the manager twice. */
    public static a_2 e(FragmentManager manager, FragmentManager same) {
        return new a_2(manager);
    }

    /** An item view inflated from the parent's context into the parent (R8 passed the parent twice). */
    public static android.view.View d(android.view.ViewGroup parent, int layoutId, android.view.ViewGroup root, boolean attach) {
        return android.view.LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }
}
