/*
 * Confirms an order before handing the confirm click to the parent fragment. onAttach picks up the
 * listener, onCreateDialog wires both buttons to OrderConfirmClickListener, and onDismiss clears
 * the listener. The listener is therefore live only between attach and dismissal. Back press and
 * outside touch cannot close the dialog, and it spans the full screen width.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.OrderConfirmBaseBinding;
import jp.co.zentevex.ua.android.R;

/**
 * Confirmation dialog whose listener comes from the parent fragment. Its close button uses action
 * 0 and its confirm button uses action 1.
 */
public class OrderConfirmDialogFragment extends androidx.fragment.app.DialogFragment {

    public static final int ACTION_CANCEL = 0;
    /**
     * Null unless the parent fragment implements OrderConfirmListener. The confirm path casts it
     * to OrderFragment, so the parent must also be one.
     */
    public OrderConfirmListener listener;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // These static reads keep the binding classes initialized before inflating.
        int initMarker = OrderConfirmBaseBinding.DEFAULT_ID;
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        final OrderConfirmBaseBinding binding = (OrderConfirmBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.order_confirm_dialog, null, false, mapper);
        binding.closeButton.setOnClickListener(new OrderConfirmClickListener(this, 0));
        binding.orderConfirmButton.setOnClickListener(new OrderConfirmClickListener(this, 1));

        Dialog dialog = new Dialog(requireContext());
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(binding.getRoot());
        setCancelable(false);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(null);
            // -1 by -2 is MATCH_PARENT wide and WRAP_CONTENT tall.
            window.setLayout(-1, -2);
        }

        return dialog;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Fragment parent = getParentFragment();
        // A parent that does not implement the interface leaves the field as it was.
        if ((parent instanceof OrderConfirmListener)) {
            this.listener = ((OrderConfirmListener) parent);
        }
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (this.listener != null) {
            // After dismissal, a confirm click does nothing until onAttach sets a listener again.
            this.listener = null;
        }
    }
}
