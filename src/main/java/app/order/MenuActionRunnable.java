package app.order;

import app.util.AppUtils;
import app.webview.DebouncedClickListener;
import events.EventDispatcher;
import jp.co.zentevex.ua.android.R;
import model.Counter;

/**
 * Debounced row actions. owner.data must be an OrderFragment.
 */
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
                androidx.fragment.app.n_2 dialog = new ReselectStoreDialog();
                androidx.fragment.app.u_2 fragment = (OrderFragment) this.owner.data;
                dialog.K0(fragment.O(), ((OrderFragment)this.owner.data).W(R.string.reselect_store_tag));
                break;
            }
            case 1 : {
                ((OrderFragment)this.owner.data).returnToStoreSelect = false;
                androidx.fragment.app.n_2 dialog = new ReselectStoreDialog();
                androidx.fragment.app.u_2 fragment = (OrderFragment) this.owner.data;
                dialog.K0(fragment.O(), ((OrderFragment)this.owner.data).W(R.string.reselect_price_type_tag));
                break;
            }
            case 2 :
                // Posts a Counter of 0 on the default EventDispatcher.
                EventDispatcher.getDefault().post(new Counter(0));
                break;
            default :
                AppUtils.showPaymentMethodPage(((OrderFragment) this.owner.data).R());
        }

    }
}
