package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.u_2;

import app.databinding.OrderMessageBaseBinding;
import jp.co.zentevex.ua.android.R;

public class RegisterAlertDialogFragment extends androidx.fragment.app.n_2 {

    public static final int ACTION_CANCEL = 0;

    public RegisterAlertListener listener;

    @Override
    public final Dialog H0(Bundle bundle) {
        // These static reads keep the binding classes initialized before inflating.
        int initMarker = OrderMessageBaseBinding.INIT_MARKER;
        DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        OrderMessageBaseBinding orderMessageBaseBinding = (OrderMessageBaseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(A0()), R.layout.register_alert_dialog, null, false, null);
        orderMessageBaseBinding.closeButton.setOnClickListener(new RegisterAlertClickListener(this, 0));
        // Given the action codes, orderButton gives onLaterClick, titleText gives onRegisterClick
        // and messageText gives onLoginClick.
        orderMessageBaseBinding.orderButton.setOnClickListener(new RegisterAlertClickListener(this, 1));
        orderMessageBaseBinding.titleText.setOnClickListener(new RegisterAlertClickListener(this, 2));
        orderMessageBaseBinding.messageText.setOnClickListener(new RegisterAlertClickListener(this, 3));

        Dialog dialog = new Dialog(A0());
        // Not cancelable, so only the wired views call back or close.
        dialog.setCancelable(false);
        dialog.setContentView(orderMessageBaseBinding.getRoot());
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
        // E takes priority. The context is used only when E does not implement
        // RegisterAlertListener, and otherwise listener is left as it was.
        if ((parent instanceof RegisterAlertListener)) {
            this.listener = ((RegisterAlertListener) parent);
        } else if ((context instanceof RegisterAlertListener)) {
            this.listener = ((RegisterAlertListener) context);
        }
    }
}
