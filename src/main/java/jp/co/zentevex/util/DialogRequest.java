/*
 * Groups a QueuedDialogFragment with the p0_2 object and the tag given alongside it, in final
 * fields set once by the constructor.
 */
package jp.co.zentevex.util;

import androidx.fragment.app.p0_2;

public final class DialogRequest {
    public final p0_2 fragmentManager;
    public final QueuedDialogFragment dialog;
    public final String tag;

    public DialogRequest(QueuedDialogFragment dialog, p0_2 fragmentManager, String tag) {
        this.dialog = dialog;
        this.fragmentManager = fragmentManager;
        this.tag = tag;
    }
}
