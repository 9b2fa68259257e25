/*
 * Shows a non-cancelable dialog recommending registration or login, with close, register and login
 * buttons plus a checkbox. onCreateDialog wires the buttons to RecommendedClickListener with
 * actions 0 to 2 and the checkbox to CheckedChangeDispatcher with code 1. onAttach takes the
 * listener from the parent fragment. The button handlers cast that listener to StoreStampFragment,
 * so they need the parent to be one.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.RecommendedLoginBinding;
import app.toggles.CheckedChangeDispatcher;
import jp.co.zentevex.ua.android.R;

public class RegisterRecommendedDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Close-button action code, matching RecommendedClickListener's case 0.
     */
    public static final int ACTION_CANCEL = 0;

    /**
     * Declared as DeskCallback, but RecommendedClickListener casts it to StoreStampFragment.
     * E must be one for those paths.
     */
    public DeskCallback listener;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // These static reads keep the binding classes initialized before inflating.
        int initMarker = RecommendedLoginBinding.DEFAULT_VALUE;
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        final RecommendedLoginBinding loginBinding = (RecommendedLoginBinding) DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.register_recommended_dialog, null, false, mapper);
        loginBinding.closeButton.setOnClickListener(new RecommendedClickListener(this, 0));
        loginBinding.registerButton.setOnClickListener(new RecommendedClickListener(this, 1));
        loginBinding.loginButton.setOnClickListener(new RecommendedClickListener(this, 2));
        // CheckedChangeDispatcher gets this fragment with code 1; what it does with a change is
        // defined in that class.
        loginBinding.displayCheckBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(1, this));
        // All three buttons and the checkbox are wired before setCancelable and before the Dialog is
        // built.
        setCancelable(false);

        Dialog dialog = new Dialog(requireContext());
        dialog.setCancelable(false);
        // Back press and outside touch are both disabled on the Dialog itself as well as on the
        // fragment.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(loginBinding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
            window.setLayout(-1, -2);
        }

        return dialog;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        // A parent that is not a DeskCallback leaves the field null on first attach, and register
        // and login clicks are then ignored.
        if ((parent instanceof DeskCallback)) {
            this.listener = ((DeskCallback) parent);
        }
    }
}
