/*
 * Turns a view click into an EventBus post chosen by a fixed action code set at construction. Code
 * 0 posts a ClickEvent, 1 a CartOpenEvent and 3 a SearchRequestedEvent, while 2 and any other code
 * post nothing.
 */
package app.home;

import android.view.View;

import app.lastorder.LastOrderFragment;
import app.order.OrderFragment;
import app.search.SearchRequestedEvent;
import app.fragment.actions.StoreListFragment;
import app.webview.BaseWebFragment2;

import model.CartOpenEvent;
import model.ClickEvent;

import org.greenrobot.eventbus.EventBus;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;

    public ActionClickListener(final int action) {
        this.action = action;
    }
    @Override
    public final void onClick(View view) {
        // The code is read on every click, so one listener instance always posts the same kind of
        // event.
        switch (action) {
            case 0:
                EventBus.getDefault().post(new ClickEvent());
                break;
            case 1:
                int value = OrderFragment.DEFAULT_ZERO;
                EventBus.getDefault().post(new CartOpenEvent());
                break;
            case 2:
                int value2 = LastOrderFragment.DEFAULT_POSITION;
                break;
            case 3:
                int value3 = StoreListFragment.DEFAULT_REQUEST;
                EventBus.getDefault().post(new SearchRequestedEvent());
                break;
            default:
                int value4 = BaseWebFragment2.NO_REQUEST_TYPE;
        }
    }
}
