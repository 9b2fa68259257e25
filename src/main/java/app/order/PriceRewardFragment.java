/*
 * Reward tab that applies a ticket. onRewardSelected builds a ticket from the page's id and name,
 * appends it to the cart's order data and asks the server to check the total. onCartLoaded, given
 * a cart, writes the last ticket's number and issuedAt value to Realm and then runs a
 * CartViewModel step.
 */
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

public class PriceRewardFragment extends RewardFragmentBase {

    public static final int defaultValue = 0;

    @Override
    public final void onCartLoaded(OrderDraft cart) {

        // The ticket just chosen: onRewardSelected appended it to the list.
        Object firstTicket = cart.getTicketList().last();
        Ticket ticket = (Ticket) firstTicket;
        String number = ticket.getTicketNo();
        String issuedAt = ticket.getIssuedAt();

        CartViewModel viewModel = this.viewModel2;
        viewModel.getClass();
        StepRunnable task = new StepRunnable(viewModel, 9);
        viewModel.repository.getClass();
        io.realm.Realm realm = AppUtil.getRealm();
        ArgsTask transaction = new ArgsTask(number, 8, issuedAt);
        CloseThenRunTransaction callback = new CloseThenRunTransaction(realm, task, 6);
        // The write is asynchronous with the step task in its success callback, and there is no
        // error callback.
        realm.executeTransactionAsync(transaction, callback, null);
    }

    @Override
    public final void onRewardSelected(String rewardId, String name) {

        Ticket ticket = new Ticket();
        // The reward id becomes the ticket number and the name goes into issuedAt; onCartLoaded
        // reads them back from the same fields.
        ticket.ticketNo = rewardId;
        ticket.issuedAt = name;

        OrderDraft orderData = this.viewModel2.getOrderData();
        // The ticket joins the shared order data before the total check, so the check sees it;
        // each call adds one more ticket, even for an id already present.
        orderData.getTicketList().add(ticket);

        ApiClient client = ApiClient.create(this.requireContext());

        GroupElement callback = new GroupElement(this, orderData, 11);
        client.checkTotalAmount(orderData, callback);

    }
}
