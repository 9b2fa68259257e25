package app.toggles;

import android.widget.CompoundButton;

import app.dialogs.RegisterRecommendedDialogFragment;

import jp.co.zentevex.util.AppInfoUtil;

/**
 * Check box changes, chosen by kind. Kind 1 is the "don't show again" box of the register
 * recommendation: its state is stored under the key StoreStampFragment reads before showing it.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public CheckedChangeDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 1:
            default:
                RegisterRecommendedDialogFragment dialog = (RegisterRecommendedDialogFragment) target;
                AppInfoUtil.putBoolean(dialog.requireContext(), "key_register_recommend_dialog_shhow", isChecked);
                break;
        }
    }
}
