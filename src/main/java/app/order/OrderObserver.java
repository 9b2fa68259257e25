/*
 * Reacts to the CartViewModel LiveData that OrderFragment observes, and the constructor index
 * chooses which value is expected. Shop and order-data changes rebuild the fragment's rows,
 * refresh the QR button and the order button, and notify the adapter. An order-data change also
 * hides the loading indicator and shows any pending rewards once. Other indices only refresh
 * visibility and the order button from the new status.
 */
package app.order;

import java.util.ArrayList;

import androidx.lifecycle.Observer;
import app.model2.OrderDraft;
import app.model2.Ticket2;
import jp.co.zentevex.model.Status;
import jp.co.zentevex.util.ToastUtil;

public final class OrderObserver implements Observer {
    public final int index;
    public final OrderFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        int i = this.index;
        OrderFragment orderFragment = this.fragment;
        switch(i) {
            case 0:
                Ticket2 ticket2 = (Ticket2) obj;

                // ✅ Update menu and UI whenever shop changes
                orderFragment.refreshItems();
                orderFragment.updateUsageVisibility();
                orderFragment.updateOrderButton((Status) orderFragment.viewModel.errorMessage.d());
                // refreshItems runs first, so the adapter is notified only after the rows are
                // rebuilt.
                orderFragment.binding.orderedItemList.getAdapter().notifyDataSetChanged();

                break;
            case 1:
                OrderDraft orderDraft = (OrderDraft) obj;

                orderFragment.refreshItems();
                orderFragment.updateUsageVisibility();
                orderFragment.updateOrderButton((Status) orderFragment.viewModel.errorMessage.d());
                orderFragment.binding.orderedItemList.getAdapter().notifyDataSetChanged();

                ToastUtil.hideLoading();

                if (orderFragment.pendingRewards != null) {
                    RewardDialog rewardDialog = new RewardDialog();
                    // The dialog gets a copy, and pendingRewards is then cleared so the same
                    // rewards are not shown again on the next change.
                    rewardDialog.rewards = (ArrayList) orderFragment.pendingRewards.clone();
                    rewardDialog.show(orderFragment.getChildFragmentManager(), "get_reward");
                    orderFragment.pendingRewards = null;
                }
                break;
            default:
                Status status = (Status) obj;
                orderFragment.updateUsageVisibility();
                orderFragment.updateOrderButton(status);
                break;
        }
    }

    public OrderObserver(OrderFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }
}
