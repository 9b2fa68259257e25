package pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.order.CouponRewardFragment;
import app.order.PriceRewardFragment;

/**
 * The pages of the reward selection screen (RewardSelectFragment): the tickets, then the coupons
 * the member can use for the order at shopId (the tab titles follow this order); a ticket chosen
 * goes to the draft's tickets (PriceRewardFragment), a coupon to its coupons (CouponRewardFragment).
 */
public final class RewardPages {
    public final List<Fragment> fragments = new ArrayList<>();
    public final FragmentStateAdapter adapter;

    public RewardPages(Fragment parent, String shopId, boolean isTakeOut) {
        String query = "?shopid=" + shopId + "&is_takeout=" + (isTakeOut ? "1" : "0");
        fragments.add(page("https://web.example/app/wallet/ticket.html" + query, new PriceRewardFragment()));
        fragments.add(page("https://shop.example/app/wallet/coupon.html" + query, new CouponRewardFragment()));
        adapter = new FragmentStateAdapter(parent) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        };
    }

    static Fragment page(String url, Fragment page) {
        Bundle args = new Bundle();
        args.putString("key_web_url", url);
        page.setArguments(args);
        return page;
    }

    public List<Fragment> getFragments() {
        return fragments;
    }
}
