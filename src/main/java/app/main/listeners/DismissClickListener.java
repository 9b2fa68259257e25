/*
 * Dialog button listener that dismisses the dialog. It stores type and data, but every branch of
 * the switch, including default, makes the same dismiss call, and the which argument is ignored.
 */
package app.main.listeners;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object data;

    public DismissClickListener(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0: {
                dialog.dismiss();
            }
            break;
            case 1: {
                dialog.dismiss();
            }
            break;
            case 2: {
                dialog.dismiss();
            }
            break;
            default: {
                dialog.dismiss();
            }
            break;
        }
    }
}
