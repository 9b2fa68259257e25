package app.main.listeners;

import android.content.DialogInterface;

/**
 * The button of a message dialog that only acknowledges it: whatever the id of the dialog, the
 * click closes it.
 */
public final class ConfirmDialogAction implements DialogInterface.OnClickListener {
    public final int id;

    public ConfirmDialogAction(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
