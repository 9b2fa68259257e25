/*
 * Closes a RewardDialog when either of its buttons is clicked. Index 0 is the close button and
 * index 1 the close-dialog button, and both only dismiss.
 */
package app.order;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class RewardDialogClickListener implements View.OnClickListener {
    public final int index;
    public final RewardDialog dialog;

    public RewardDialogClickListener(RewardDialog rewardDialog, int i) {
        this.index = i;
        this.dialog = rewardDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        DialogFragment rewardDialog = this.dialog;
        switch (i) {
            case 0:
                rewardDialog.dismiss();
                break;
            default:
                rewardDialog.dismiss();
                break;
        }
    }
}
