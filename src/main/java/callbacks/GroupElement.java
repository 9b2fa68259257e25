package callbacks;

import app.checkin.OrderAvailabilityListener;
import app.dynamite.ConnectionUtil;
import app.fragment.actions.DialogClickListener;
import app.fragment.actions.MapFragment;
import app.fragment.actions.StoreDetailFragment;
import app.fragment.actions.StoreListFragment;
import app.model2.OrderDraft;
import app.model2.Ticket2;
import app.network.ApiCallback;
import app.order.RewardFragmentBase;
import jp.co.zentevex.model.TotalAmount;

import model.PaymentRef;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * API results; id picks the caller: 11 a reward page (tickets or coupons), whose chosen reward
 * is kept in the draft once the server has priced the cart with it, then the page closes.
 * 12, 13, 14 a store (data)
 * made a favourite from the map, the store detail or the store list (fragment): once the server
 * has it, it is a favourite here too; when the request could not be sent, a dialog offers to send
 * it again (DialogClickListener modes 0, 2, 4), as FavoriteDeleteCallback does for the removal.
 * 15 the self-order request after a check-in (fragment the StoreStampFragment): the listener
 * (data) learns whether the store takes the order.
 */
public final class GroupElement implements ApiCallback {
    public final int id;
    public final Object fragment;
    public final Object data;

    public GroupElement(Object fragment, Object data, int id) {
        this.id = id;
        this.fragment = fragment;
        this.data = data;
    }

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onError(Throwable e) {
        switch (this.id) {
            case 12:
                ConnectionUtil.showFragmentDialog(((MapFragment) this.fragment).requireContext(), new DialogClickListener(this, (Ticket2) this.data, 0));
                return;
            case 13:
                ConnectionUtil.showFragmentDialog(((StoreDetailFragment) this.fragment).requireContext(), new DialogClickListener(this, (Ticket2) this.data, 2));
                return;
            case 14:
                ConnectionUtil.showFragmentDialog(((StoreListFragment) this.fragment).requireContext(), new DialogClickListener(this, (Ticket2) this.data, 4));
                return;
            case 15:
                ((OrderAvailabilityListener) this.data).onResult(false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSuccess(Response response) {
        switch (this.id) {
            case 11: {
                RewardFragmentBase fragment = (RewardFragmentBase) this.fragment;
                TotalAmount total = (TotalAmount) response.body();
                // A reward the server does not accept for this cart (it refuses the price check)
                // is not kept; the availability flags only tell whether a further one could be.
                if (!response.isSuccessful() || total == null) {
                    return;
                }
                fragment.onCartLoaded((OrderDraft) this.data);
                if (fragment.isAdded()) {
                    fragment.requireActivity().getSupportFragmentManager().popBackStack();
                }
                return;
            }
            case 12: {
                if (response.isSuccessful()) {
                    ((MapFragment) this.fragment).viewModel.toggleCartShop((Ticket2) this.data);
                    EventBus.getDefault().post(new PaymentRef("key_store_bookmark_updated"));
                }
                return;
            }
            case 13: {
                if (response.isSuccessful()) {
                    StoreDetailFragment detail = (StoreDetailFragment) this.fragment;
                    detail.updateFavoriteButton(true);
                    detail.viewModel.toggleCartShop((Ticket2) this.data);
                    EventBus.getDefault().post(new PaymentRef("key_store_bookmark_updated"));
                }
                return;
            }
            case 14: {
                if (response.isSuccessful()) {
                    ((StoreListFragment) this.fragment).viewModel.toggleCartShop((Ticket2) this.data);
                }
                return;
            }
            case 15:
                ((OrderAvailabilityListener) this.data).onResult(response.isSuccessful());
                return;
            default:
                return;
        }
    }
}
