/*
 * Handles the two buttons of the order-confirmation dialog, picked by type code. Type 0 dismisses
 * the dialog and submits the order through OrderFragment. Any other type drops the stored request
 * id, runs cart transactions through AppUtil and Realm, then shows a message with an OK button.
 */
package app.order;

import android.content.DialogInterface;

import app.dynamite.ConnectionUtil;
import app.main.listeners.ConfirmDialogAction;
import app.menu.CartViewModel;
import app.menu.StepRunnable;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.CloseThenRunTransaction;
import splashscreen.MultiTaskHandler;

public final class OrderConfirmClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final OrderFragment owner;

    public OrderConfirmClickListener(OrderFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                owner.getClass();
                dialog.dismiss();
                owner.submitOrder();
                break;
            default:
                // Clearing requestId means the next submission starts without the id kept from an
                // earlier failed order by OrderSubmitCallback.
                owner.requestId = null;
                CartViewModel viewModel = owner.viewModel;

                viewModel.getClass();
                MultiTaskHandler handler = new MultiTaskHandler(2);
                viewModel.repository.getClass();
                AppUtil.executeTransaction(handler);
                StepRunnable task = new StepRunnable(viewModel, 12);
                io.realm.Realm realm = AppUtil.getRealm();
                MultiTaskHandler callback = new MultiTaskHandler(28);
                // The Realm write is asynchronous and runs the step task in its success callback,
                // while the alert below is shown at once, so the alert can appear before the write
                // finishes.
                realm.executeTransactionAsync(callback, new CloseThenRunTransaction(realm, task, 10), null);
                ConnectionUtil.createAlertDialog(owner.requireContext(), null, owner.getString(R.string.confirm_order_message), owner.getString(R.string.dialog_ok), new ConfirmDialogAction(4))
                        .show();
                break;
        }
    }
}
