package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.u_2;

import app.databinding.OrderConfirmBaseBinding;
import jp.co.zentevex.ua.android.R;

/**
 * Confirmation dialog whose listener comes from E. Its close button uses action 0 and its confirm
 * button uses action 1.
 */
public class OrderConfirmDialogFragment extends androidx.fragment.app.n_2 {

    public static final int ACTION_CANCEL = 0;
    public OrderConfirmListener listener;

    @Override
    public final Dialog H0(Bundle bundle) {
        // These static reads keep the binding classes initialized before inflating.
        int initMarker = OrderConfirmBaseBinding.INIT_MARKER;
        DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        final OrderConfirmBaseBinding binding = (OrderConfirmBaseBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(A0()), R.layout.order_confirm_dialog, null, false, null);
        binding.closeButton.setOnClickListener(new OrderConfirmClickListener(this, 0));
        binding.orderConfirmButton.setOnClickListener(new OrderConfirmClickListener(this, 1));

        Dialog dialog = new Dialog(A0());
        // Outside touches do not close the dialog, but it stays cancelable through the Dialog
        // default.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(binding.getRoot());
        J0();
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
        // listener is kept only when E implements OrderConfirmListener.
        if ((parent instanceof OrderConfirmListener)) {
            this.listener = ((OrderConfirmListener) parent);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (this.listener != null) {
            // After dismissal, a confirm click does nothing until f0 attaches a listener again.
            this.listener = null;
        }
    }
}
