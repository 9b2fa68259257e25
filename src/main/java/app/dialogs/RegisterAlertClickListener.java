/*
 * Maps clicks in RegisterAlertDialogFragment to RegisterAlertListener callbacks by action code. 0
 * only dismisses, 1 calls onLaterClick, 2 onRegisterClick and any other code onLoginClick. Each
 * callback runs before dismissal. When the dialog has no listener, codes 1 and up are ignored and
 * the dialog stays open.
 */
package app.dialogs;

import android.view.View;

public final class RegisterAlertClickListener implements View.OnClickListener {

    public final int action;
    public final RegisterAlertDialogFragment dialog;

    public RegisterAlertClickListener(RegisterAlertDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The codes follow the order in which the dialog wires its close button, order button,
        // title text and message text.
        switch (this.action) {
            case 0:
                RegisterAlertDialogFragment fragment = this.dialog;
                int i = RegisterAlertDialogFragment.ACTION_CANCEL;
                fragment.dismiss();
                return;
            case 1:
                if (this.dialog.listener != null) {
                    this.dialog.listener.onLaterClick();
                    this.dialog.dismiss();
                    return;
                }
                return;
            case 2:
                if (this.dialog.listener != null) {
                    this.dialog.listener.onRegisterClick();
                    this.dialog.dismiss();
                    return;
                }
                return;
            default:
                if (this.dialog.listener != null) {
                    this.dialog.listener.onLoginClick();
                    this.dialog.dismiss();
                }
        }
    }
}
