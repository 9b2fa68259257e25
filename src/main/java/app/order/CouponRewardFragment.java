package app.order;

import app.menu.CartViewModel;
import app.menu.StepRunnable;
import app.model2.OrderDraft;
import app.model2.Ticket;
import app.network.ApiClient;
import callbacks.GroupElement;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.CloseThenRunTransaction;
import tasks.ArgsTask;

/**
 * The coupon page of the reward selection: as PriceRewardFragment does for tickets, a chosen
 * coupon is priced with the cart and then kept in the draft's coupon list (sent as coupon_ids).
 */
public class CouponRewardFragment extends RewardFragmentBase {

    @Override
    public final void onCartLoaded(OrderDraft cart) {
        // The coupon just chosen: onRewardSelected appended it to the list.
        Ticket coupon = (Ticket) cart.getCouponList().last();

        CartViewModel viewModel = this.viewModel2;
        StepRunnable task = new StepRunnable(viewModel, 9);
        io.realm.Realm realm = AppUtil.getRealm();
        ArgsTask transaction = new ArgsTask(coupon.getTicketNo(), 9, coupon.getIssuedAt());
        CloseThenRunTransaction callback = new CloseThenRunTransaction(realm, task, 6);
        realm.executeTransactionAsync(transaction, callback, null);
    }

    @Override
    public final void onRewardSelected(String rewardId, String name) {
        // The reward id goes into ticketNo and the reward name into issuedAt, as for tickets.
        Ticket coupon = new Ticket();
        coupon.ticketNo = rewardId;
        coupon.issuedAt = name;

        OrderDraft orderData = this.viewModel2.getOrderData();
        // Appended before checkTotalAmount, so the total is checked with the coupon included.
        orderData.getCouponList().add(coupon);

        ApiClient client = ApiClient.create(this.requireContext());
        client.checkTotalAmount(orderData, new GroupElement(this, orderData, 11));
    }
}
