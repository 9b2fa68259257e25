/*
 * Handles touches on MainActivity views by kind, and on ACTION_UP it may show a dialog in place of
 * the normal touch handling. Kind 0 opens the store re-selection screen when the order flag is
 * false, and any other kind opens the registration dialog for a missing Status or a non-member.
 * Returning true consumes the touch; every other case returns false so the view handles it as
 * usual.
 */
package app.main.listeners;

import android.view.MotionEvent;
import android.view.View;

import app.dialogs.RegisterAlertDialogFragment;
import app.util.AppUtils;

import jp.co.zentevex.MainActivity;
import jp.co.zentevex.model.Status;
import jp.co.zentevex.ua.android.R;

public final class MainActivityTouchListener implements View.OnTouchListener {
    public final int kind;
    public final MainActivity activity;

    public MainActivityTouchListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                MainActivity a = activity;

                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // A null flag counts as unknown and lets the touch through; only an explicit
                    // false opens the store re-selection screen.
                    if (a.viewModel.orderFlagAlias.d() != null
                            && !(Boolean) a.viewModel.orderFlagAlias.d()) { //no order active
                        AppUtils.showShopReselect(a.l(), R.string.select_store_title,
                                false, false);
                        return true;
                    }
                }
                break;
            default:
                a = activity;

                // A Status that has not loaded yet is treated like a non-member, so the
                // registration dialog opens.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (a.viewModel.errorMessage.d() == null
                            || !((Status) a.viewModel.errorMessage.d()).getUser().isMember()) {
                        new RegisterAlertDialogFragment().show(a.l(), null);
                        return true;
                    }
                }
                break;
        }
        return false;
    }
}
