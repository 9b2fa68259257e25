package callbacks;

import app.model2.OrderDraft;
import app.network.ApiCallback;
import app.order.PriceRewardFragment;
import jp.co.zentevex.model.TotalAmount;

import retrofit2.Response;

/**
 * API results about a cart; id picks the caller: 11 the reward page, whose chosen reward is kept
 * in the draft once the server has priced the cart with it, then the page closes.
 */
public final class GroupElement implements ApiCallback {
    public final int id;
    public final Object owner;
    public final Object data;

    public GroupElement(Object owner, Object data, int id) {
        this.id = id;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onSuccess(Response response) {
        switch (this.id) {
            case 11: {
                PriceRewardFragment fragment = (PriceRewardFragment) this.owner;
                TotalAmount total = (TotalAmount) response.body();
                // A reward the server does not accept for this cart is not kept.
                if (!response.isSuccessful() || total == null || !(total.isTicketAvailable() || total.isCouponAvailable())) {
                    return;
                }
                fragment.onCartLoaded((OrderDraft) this.data);
                if (fragment.isAdded()) {
                    fragment.requireActivity().getSupportFragmentManager().popBackStack();
                }
                return;
            }
            default:
                return;
        }
    }
}
