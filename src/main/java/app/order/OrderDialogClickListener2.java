/*
 * Handles clicks on a ReselectStoreDialog's buttons and picks the action from the index given at
 * construction. Indices 0 and 1 report a plain dismissal, and any other index requests store
 * selection. In every case the dialog is dismissed afterwards. The callback is skipped when the
 * dialog has no listener.
 */
package app.order;

import android.view.View;

public final class OrderDialogClickListener2 implements View.OnClickListener {
    public final int index;
    public final ReselectStoreDialog dialog;

    public OrderDialogClickListener2(ReselectStoreDialog reselectStoreDialog, int i) {
        this.index = i;
        this.dialog = reselectStoreDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        ReselectStoreDialog reselectStoreDialog = this.dialog;
        // Any index other than 0 or 1, such as 2, goes to the default branch.
        switch (i) {
            case 0:
                ActionCallback actionCallback = reselectStoreDialog.listener;
                if (actionCallback != null) {
                    actionCallback.onDialogDismissed();
                }
                reselectStoreDialog.dismiss();
                return;
            case 1:
                ActionCallback actionCallback2 = reselectStoreDialog.listener;
                if (actionCallback2 != null) {
                    actionCallback2.onDialogDismissed();
                }
                reselectStoreDialog.dismiss();
                return;
            default:
                ActionCallback actionCallback3 = reselectStoreDialog.listener;
                if (actionCallback3 != null) {
                    actionCallback3.onSelectStoreRequested();
                }
                reselectStoreDialog.dismiss();
                return;
        }
    }
}
