/*
 * Supplies five fixed positions in order: HomeFragment, MenuFragment, StoreStampFragment,
 * OrderFragment, and a ScreenBrightWebFragment given a fixed web URL.
 */
package app.ui.list;

import android.os.Bundle;

import androidx.fragment.app.u_2;
import androidx.fragment.app.y_2;
import androidx.viewpager2.adapter.f_2;

import app.checkin.StoreStampFragment;
import app.home.HomeFragment;
import app.home.ScreenBrightWebFragment;
import app.menu2.MenuFragment;
import app.order.OrderFragment;

public final class MainPagerAdapter extends f_2 {
    public MainPagerAdapter(y_2 activity) {
        super(activity.l(), activity.n);
    }

    @Override
    public final int a() {
        // Must stay equal to the number of real cases in p.
        return 5;
    }

    @Override
    public final u_2 p(int position) {
        u_2 webFragment;
        switch (position) {
            case 0:
                webFragment = new HomeFragment();
                break;
            case 1:
                webFragment = new MenuFragment();
                break;
            case 2:
                webFragment = new StoreStampFragment();
                break;
            case 3:
                webFragment = new OrderFragment();
                break;
            case 4:
                // Only position 4 carries arguments, the web URL under key_web_url, and it returns
                // directly instead of through the shared variable.
                u_2 fragment = new ScreenBrightWebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("key_web_url", "https://app.example/app/wallet/card2.html");
                fragment.D0(bundle);
                return fragment;
            default:
                // Positions outside 0 to 4 get a new empty u_2, so p never returns null.
                webFragment = new u_2();
                break;
        }
        return webFragment;
    }
}
