/*
 * Supplies the two pages of the search pager: a store search page and a content list. It hands
 * both of them the reselect-dialog flag given at construction.
 */
package app.brandselect;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class SearchPagerAdapter extends FragmentStateAdapter {
    public final boolean showReselectDialog;
    public final boolean useSelectedBrand;

    public SearchPagerAdapter(Fragment fragment, boolean showReselectDialog, boolean useSelectedBrand) {
        super(fragment);
        this.showReselectDialog = showReselectDialog;
        this.useSelectedBrand = useSelectedBrand;
    }

    @Override
    public final int getItemCount() {
        // Fixed at two pages, matching the two branches in createFragment.
        return 2;
    }

    @Override
    public final Fragment createFragment(int i) {
        boolean showReselectDialog = this.showReselectDialog;
        // Position 0 is the store search page; every other position, which in practice means 1,
        // falls through to the content list.
        if (i == 0) {
            return app.search.StoreSearchFragment.newInstance(false, showReselectDialog, useSelectedBrand);
        }
        Bundle bundle = new Bundle();
        // Tells ContentListFragment which search type to show; the reselect flag is passed under a
        // camelCase key here.
        bundle.putInt("searchType", 1);
        bundle.putBoolean("alreadyShownReselectDialog", showReselectDialog);
        Fragment fragment = new ContentListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


}
