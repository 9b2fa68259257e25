/*
 * Handles a press in a cart-item dialog, with the action picked by the type code given at
 * construction. Type 0 lowers the item's quantity by one, type 1 opens the remove-item dialog, and
 * any other type removes the item from the stored cart. The quantity branch and the removal branch
 * both run a MultiTaskHandler transaction through AppUtil. Both then act on the CartViewModel of
 * the OrderFragment held as the adapter's data.
 */
package app.order;

import android.content.DialogInterface;

import app.menu.CartViewModel;
import app.menu.StepRunnable;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.CloseThenRunTransaction;
import jp.co.zentevex.util.RemoveItemTransaction;
import splashscreen.MultiTaskHandler;

public final class CartItemClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final OrderAdapter owner;
    public final OrderedMenu item;

    public CartItemClickListener(OrderAdapter owner, OrderedMenu item, int type) {
        this.type = type;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                owner.getClass();

                // The shared item is changed before its quantity is read, so fetchCategory
                // receives the new count; for example, 3 becomes 2.
                item.quantity--;

                CartViewModel viewModel = ((OrderFragment)owner.data).viewModel;
                int count = item.quantity;
                String menuId = item.menuId;

                viewModel.getClass();
                MultiTaskHandler handler = new MultiTaskHandler(1);
                viewModel.repository.getClass();
                AppUtil.executeTransaction(handler);

                CartViewModel currentViewModel = ((OrderFragment)owner.data).viewModel;

                currentViewModel.fetchCategory(count, menuId);
                break;
            case 1:
                // Type 1 removes nothing here; the adapter shows a separate dialog for removing
                // this item.
                owner.showRemoveItemDialog(item);
                break;
            default:
                CartViewModel viewModel_ = ((OrderFragment)owner.data).viewModel;
                String menuId_ = item.menuId;

                viewModel_.getClass();
                MultiTaskHandler handler_ = new MultiTaskHandler(3);
                viewModel_.repository.getClass();
                AppUtil.executeTransaction(handler_);
                StepRunnable task_ = new StepRunnable(viewModel_, 13);
                io.realm.Realm realm_ = AppUtil.getRealm();
                RemoveItemTransaction transaction_ = new RemoveItemTransaction(menuId_, 2);
                // executeTransactionAsync takes the removal, then a success callback holding the
                // realm and step task; the error callback is null, so a failed removal runs
                // neither.
                realm_.executeTransactionAsync(transaction_, new CloseThenRunTransaction(realm_, task_, 12), null);
                break;
        }
    }
}
