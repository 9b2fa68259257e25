/*
 * Routes clicks from OrderConfirmDialogFragment's buttons. Action 0, the close button, only
 * dismisses; any other action, wired as 1 to the confirm button, submits the order through the
 * dialog's listener and then dismisses.
 */
package app.dialogs;

import android.view.View;

import app.order.OrderFragment;

public final class OrderConfirmClickListener implements View.OnClickListener {

    public final int action;
    public final OrderConfirmDialogFragment dialog;

    public OrderConfirmClickListener(OrderConfirmDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                OrderConfirmDialogFragment fragment = this.dialog;
                int i = OrderConfirmDialogFragment.ACTION_CANCEL;
                fragment.dismiss();
                return;
            default:
                OrderConfirmDialogFragment confirmFragment = this.dialog;
                // With no listener, as after onDismiss has cleared it, the click is ignored and
                // the dialog stays open.
                if (confirmFragment.listener != null) {
                    ((OrderFragment) confirmFragment.listener).submitOrder();
                    confirmFragment.dismiss();
                }
        }
    }
}
