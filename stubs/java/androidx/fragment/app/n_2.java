// R8 name of androidx.fragment.app.DialogFragment. The cycle's code keeps R8's names because the
// line limit leaves no room to map them in place; each R8-named member hands on to the real one.
package androidx.fragment.app;

public class n_2 extends DialogFragment {

    /** show(manager, tag) under R8's name; the manager comes as R8's p0_2 wrapper of the real one. */
    public final void K0(p0_2 manager, String tag) {
        show(manager.real, tag);
    }

    /** isAdded under R8's name. */
    public final boolean Z() {
        return isAdded();
    }

    /** dismissInternal(allowStateLoss, fromOnDismiss) under R8's name, through the public dismiss calls. */
    public final void G0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** setArguments under R8's name. */
    public final void D0(android.os.Bundle args) {
        setArguments(args);
    }
}
