package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.u_2;

import app.checkin.StoreStampFragment;
import app.databinding.RecommendedLoginBinding;
import app.toggles.CheckedChangeDispatcher;
import jp.co.zentevex.ua.android.R;

public class RegisterRecommendedDialogFragment extends androidx.fragment.app.n_2 {

    public static final int ACTION_CANCEL = 0;

    /**
     * Declared as DeskCallback, but RecommendedClickListener and t0 cast it to StoreStampFragment.
     * E must be one for those paths.
     */
    public DeskCallback listener;

    @Override
    public final Dialog H0(Bundle bundle) {
        // These static reads keep the binding classes initialized before inflating.
        int initMarker = RecommendedLoginBinding.INIT_MARKER;
        DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        final RecommendedLoginBinding loginBinding = (RecommendedLoginBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(A0()), R.layout.register_recommended_dialog, null, false, null);
        loginBinding.closeButton.setOnClickListener(new RecommendedClickListener(this, 0));
        loginBinding.registerButton.setOnClickListener(new RecommendedClickListener(this, 1));
        loginBinding.loginButton.setOnClickListener(new RecommendedClickListener(this, 2));
        loginBinding.displayCheckBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(1, this));
        // All three buttons and the checkbox are wired before J0 and before the Dialog is built.
        J0();

        Dialog dialog = new Dialog(A0());
        // Both settings block closing, so back and outside touches are ignored.
        dialog.setCancelable(false);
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
    public final void f0(Context context) {
        super.f0(context);
        u_2 parent = this.E;
        // listener is kept only when E implements DeskCallback.
        if ((parent instanceof DeskCallback)) {
            this.listener = ((DeskCallback) parent);
        }
    }

    @Override
    public final void t0() {
        // openCamera runs after super.t0(). It requires listener to be a non-null
        // StoreStampFragment.
        super.t0();
        ((StoreStampFragment) this.listener).openCamera();
    }
}
