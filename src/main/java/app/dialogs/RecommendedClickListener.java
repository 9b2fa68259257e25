/*
 * Dispatches clicks from RegisterRecommendedDialogFragment's buttons by action code, then
 * dismisses the dialog. Action 0, the close button, opens the camera on the StoreStampFragment
 * listener. Action 1 opens the registration page with a toolbar, and any other code, wired as 2 to
 * the login button, opens the login page the same way.
 */
package app.dialogs;

import android.view.View;

import app.checkin.StoreStampFragment;
import app.util.AppUtils;

public final class RecommendedClickListener implements View.OnClickListener {

    public final int action;
    public final RegisterRecommendedDialogFragment dialog;

    public RecommendedClickListener(RegisterRecommendedDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Here the close button also opens the camera, and the listener must be a
                // StoreStampFragment.
                RegisterRecommendedDialogFragment dialog = this.dialog;
                ((StoreStampFragment) dialog.listener).openCamera();
                dialog.dismiss();
                return;
            case 1:
                if (this.dialog.listener != null) {
                    // The page is shown through the hosting activity's fragment manager rather
                    // than one belonging to the dialog.
                    AppUtils.showWebPageWithToolbar(((StoreStampFragment) this.dialog.listener).requireActivity().getSupportFragmentManager(), "https://web.example/app/registration/registration.html?induction=1");
                    this.dialog.dismiss();
                    return;
                }
                // Without a listener the click is ignored and the dialog stays open.
                return;
            default:
                if (this.dialog.listener != null) {
                    AppUtils.showWebPageWithToolbar(((StoreStampFragment) this.dialog.listener).requireActivity().getSupportFragmentManager(), "https://web.example/app/authorization/login.html?induction=1");
                    this.dialog.dismiss();
                }
        }
    }
}
