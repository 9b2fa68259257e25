package app.home;

import android.view.View;

import model.CartUpdatedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Taps on a bundled home banner, chosen by kind. Kind 0 is the mobile order banner: the order tab
 * opens, or the store selection while no store takes orders (MainActivity on CartUpdatedEvent).
 */
public final class BannerClickListener implements View.OnClickListener {
    public final int kind;

    public BannerClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            default:
                EventBus.getDefault().post(new CartUpdatedEvent());
                break;
        }
    }
}
