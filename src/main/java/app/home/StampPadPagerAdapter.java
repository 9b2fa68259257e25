/*
 * Pages a flat list of stamp cards for a ViewPager2, two cards per page. The page count is fixed
 * in the constructor. createFragment serializes the pair of cards at a position into JSON
 * arguments for a new StampPadFragment.
 */
package app.home;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import jp.co.zentevex.model.StampPadInfo;

public final class StampPadPagerAdapter extends FragmentStateAdapter {
    public final List stamps;
    public final int itemCount;

    public StampPadPagerAdapter(Fragment fragment, ArrayList stamps) {
        super(fragment);
        this.stamps = stamps;
        if (stamps == null) itemCount = 0;
        else {
            // Rounds up, so 5 stamps give 2 + 1 = 3 pages and the last page holds one card. A null
            // list gives 0 pages.
            int cut = stamps.size() / 2;
            int mod = stamps.size() % 2;
            itemCount = cut + mod;
        }
    }
    @Override
    public final int getItemCount() {
        return itemCount;
    }
    @Override
    public final Fragment createFragment(int position) {
        int left = position * 2;
        int right = left + 1;
        StampPadInfo r = null, l;
        if (right < stamps.size()) r = (StampPadInfo) stamps.get(right); //右カード
        l = (StampPadInfo) stamps.get(left); //左カード
        int pagePosition = StampPadFragment.pagePosition;
        Bundle args = new Bundle();
        Gson mapper = new Gson();
        args.putString("info_left",mapper.toJson(l));
        // The right card is left out when its index is out of range or it has no photo URL.
        // StampPadFragment then hides the right slot.
        if (r != null && r.getPhotoUrl() != null) args.putString("info_right",mapper.toJson(r));

        Fragment fragment = new StampPadFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
