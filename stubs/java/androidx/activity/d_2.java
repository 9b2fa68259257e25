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

    /** e, for a manager given under R8's name. */
    public static a_2 e(androidx.fragment.app.p0_2 manager, androidx.fragment.app.p0_2 same) {
        return new a_2(manager);
    }
}
