/*
 * Handles clicks on the buttons of a SoldevanStageUpDialogFragment, choosing what to do by the
 * action code fixed at construction. That dialog's onCreateDialog wires action 0 to its close
 * button and action 1 to its soldevan button. The dialog's listener field is read at click time,
 * so whatever onAttach stored decides the outcome.
 */
package app.dialogs;

import android.view.View;

import app.home.HomeFragment;
import app.util.AppUtils;

public final class DialogDismissClickListener implements View.OnClickListener {

    /**
     * Only 0 has its own branch; 1 and every other value take the default branch.
     */
    public final int action;
    public final SoldevanStageUpDialogFragment dialog;

    public DialogDismissClickListener(SoldevanStageUpDialogFragment soldevanStageUpDialogFragment, int i) {
        this.action = i;
        this.dialog = soldevanStageUpDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 only dismisses. Any other action does its work only when a listener is attached,
        // and otherwise ignores the click.
        switch (this.action) {
            case 0:
                SoldevanStageUpDialogFragment soldevanStageUpDialogFragment = this.dialog;
                int i = SoldevanStageUpDialogFragment.ACTION_CLOSE;
                soldevanStageUpDialogFragment.dismiss();
                return;
            default:
                SoldevanStageUpDialogFragment fragment = this.dialog;
                if (fragment.listener != null) {
                    // The listener is cast to HomeFragment, so it must be one. The default screen
                    // goes to that fragment's parent fragment manager before the dialog dismisses.
                    AppUtils.showDefaultScreen(((HomeFragment) fragment.listener).getParentFragmentManager());
                    ((HomeFragment) fragment.listener).isDetached = true;
                    fragment.dismiss();
                    return;
                }
                return;
        }
    }
}
