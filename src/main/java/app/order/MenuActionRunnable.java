/*
 * Runs one of four order-screen actions after a debounced click, picked by the type code. Types 0
 * and 1 open the store-reselect dialog in two modes, type 2 posts a Counter event on the default
 * EventBus, and any other type shows the payment-method page. Every branch reaches the screen
 * through the OrderFragment held as the adapter's data.
 */
package app.order;

import app.util.AppUtils;
import app.webview.DebouncedClickListener;
import org.greenrobot.eventbus.EventBus;
import jp.co.zentevex.ua.android.R;
import model.Counter;

public final class MenuActionRunnable extends DebouncedClickListener {
    public final int type;
    public final OrderAdapter owner;

    public MenuActionRunnable(OrderAdapter owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onDebouncedClick() {
        switch (this.type) {
            case 0 : {
                ((OrderFragment)this.owner.data).returnToStoreSelect = true;
                androidx.fragment.app.DialogFragment dialog = new ReselectStoreDialog();
                androidx.fragment.app.Fragment fragment = (OrderFragment) this.owner.data;
                dialog.show(fragment.getChildFragmentManager(), ((OrderFragment)this.owner.data).getString(R.string.reselect_store_tag));
                break;
            }
            case 1 : {
                ((OrderFragment)this.owner.data).returnToStoreSelect = false;
                androidx.fragment.app.DialogFragment dialog = new ReselectStoreDialog();
                androidx.fragment.app.Fragment fragment = (OrderFragment) this.owner.data;
                dialog.show(fragment.getChildFragmentManager(), ((OrderFragment)this.owner.data).getString(R.string.reselect_price_type_tag));
                break;
            }
            case 2 :
                EventBus.getDefault().post(new Counter(0));
                break;
            default :
                // Any type other than 0, 1 or 2 ends up here.
                AppUtils.showPaymentMethodPage(((OrderFragment) this.owner.data).getParentFragmentManager());
        }

    }
}
