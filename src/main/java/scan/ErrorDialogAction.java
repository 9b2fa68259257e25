package scan;

import android.content.DialogInterface;

import app.checkin.StoreStampFragment;
import app.checkin.VisitInfoCallback;

/**
 * OK buttons of the check-in's error dialogs (R8 merged several, hence kind). 3: the server refused
 * the visit (VisitInfoCallback): the scanned code is let go and scanning goes on, as after the
 * other check-in errors (DialogDismissListener).
 */
public final class ErrorDialogAction implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public ErrorDialogAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            default: {
                StoreStampFragment fragment = ((VisitInfoCallback) owner).fragment;
                fragment.deskName = null;
                fragment.binding.barcodeView.resume();
                dialog.dismiss();
                return;
            }
        }
    }
}
