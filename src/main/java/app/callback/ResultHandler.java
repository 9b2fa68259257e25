package app.callback;

import app.network.ApiCallback;
import app.order.OrderFragment;
import jp.co.zentevex.model.TotalAmount;
import jp.co.zentevex.ua.android.R;

import retrofit2.Response;

/**
 * API results that a screen shows; id picks the screen: 25 the order screen's total after the
 * server priced the cart with its rewards.
 */
public final class ResultHandler implements ApiCallback {
    public final int id;
    public final Object target;

    public ResultHandler(int id, Object target) {
        this.id = id;
        this.target = target;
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
            case 25: {
                OrderFragment fragment = (OrderFragment) this.target;
                // Without a priced total the label keeps what it showed.
                if (!response.isSuccessful() || response.body() == null || fragment.binding == null) {
                    return;
                }
                fragment.displayedPrice = ((TotalAmount) response.body()).getTotalAmount();
                fragment.binding.menuTotalPrice.priceView.setText(fragment.getString(R.string.order_price_format, fragment.displayedPrice));
                return;
            }
            default:
                return;
        }
    }
}
