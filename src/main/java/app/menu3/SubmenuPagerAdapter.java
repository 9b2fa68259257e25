/*
 * Pages through the sub-routes of one route. ViewPager2 asks for the page count and creates a
 * SelectSubmenuFragment for each position as needed. Each page receives the route's code and its
 * own sub-route index.
 */
package app.menu3;

import android.os.Bundle;

import app.model2.RouteEntry;

import jp.co.zentevex.view.menu.SelectSubmenuFragment;

public final class SubmenuPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    public final RouteEntry group;

    public SubmenuPagerAdapter(androidx.fragment.app.Fragment fragment, RouteEntry menuGroup) {
        super(fragment);
        group = menuGroup;
    }

    /**
     * A route with no sub-route list shows no pages.
     */
    @Override
    public final int getItemCount() { return (group.getSubRoutes() == null ? 0 : group.getSubRoutes().size()); }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        // The arguments go in a Bundle so the page can be recreated with the same route code and
        // index.
        Bundle bundle = new Bundle();
        bundle.putString("info_id", group.getCode());
        bundle.putInt("category_index", position);
        androidx.fragment.app.Fragment fragment = new SelectSubmenuFragment();
        fragment.setArguments(bundle);

        return fragment;
    }
}
