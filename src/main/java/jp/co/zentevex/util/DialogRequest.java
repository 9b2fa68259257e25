package jp.co.zentevex.util;

import androidx.fragment.app.FragmentManager;

/**
 * This is an immutable holder pairing a QueuedDialogFragment with a p0_2 and a tag.
 */
public final class DialogRequest {
    public final FragmentManager fragmentManager;
    public final QueuedDialogFragment dialog;
    public final String tag;

    public DialogRequest(QueuedDialogFragment dialog, FragmentManager fragmentManager, String tag) {
        this.dialog = dialog;
        this.fragmentManager = fragmentManager;
        this.tag = tag;
    }
}
