package app.main.listeners;

import android.content.DialogInterface;

/**
 * The buttons of the app's confirm and message dialogs that only close them (OK on an order
 * error, "no" when asked to remove a line or clear the rewards); id names the dialog.
 */
public final class ConfirmDialogAction implements DialogInterface.OnClickListener {
    public final int id;

    public ConfirmDialogAction(int id) {
        this.id = id;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.id) {
            default:
                dialog.dismiss();
                return;
        }
    }
}
