/*
 * Handles the buttons of the order-cancel dialog: actions 0 and 1 only dismiss it, while any other
 * action cancels the order through the dialog's view model, posts Counter and DismissEvent on the
 * default EventBus, then dismisses.
 */
package app.order;

import android.view.View;

import model.Counter;
import model.DismissEvent;

public final class OrderDialogClickListener implements View.OnClickListener {
    public final int action;
    public final OrderCancelDialog owner;

    public OrderDialogClickListener(final OrderCancelDialog owner, final int action) {
        super();
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final OrderCancelDialog owner = this.owner;

        // The default0 and default1 reads have no effect, so 0 and 1 behave identically.
        switch(action) {
            case 0:
                final int default0 = OrderCancelDialog.DEFAULT_ZERO;
                owner.dismiss();
                break;
            case 1:
                final int default1 = OrderCancelDialog.DEFAULT_ZERO;
                owner.dismiss();

                break;
            default:
                // The context is taken while the dialog is still shown; the events are posted only
                // after cancelOrder returns, and dismiss comes last.
                owner.viewModel.cancelOrder(owner.requireContext());

                org.greenrobot.eventbus.EventBus.getDefault().post(new Counter());
                org.greenrobot.eventbus.EventBus.getDefault().post(new DismissEvent());

                owner.dismiss();
        }
    }
}
