/*
 * Builds one ViewPager2 page for each menu item and picks the fragment type from the item's
 * getStoreName key. MenuFragment sets brandId, menuItems and priceType and then calls
 * notifyDataSetChanged, so these fields must be set before any page is created. Some page types
 * receive the brand, the category id and name, or the price type as arguments.
 */
package app.menu2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.menu4.FavoriteMenuListFragment;
import app.menu4.CategoryMenuListFragment;
import app.menu4.MenuListFragment2;
import app.menu4.PriceTypeMenuFragment;
import app.model2.Receipt;
import app.webview.ViewPagerWebFragment;

import java.util.List;

public final class MenuPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {

    public String brandId;
    public List menuItems;
    public String priceType;

    public MenuPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        if (menuItems == null) {
            return 0;
        }
        return menuItems.size();
    }

    @Override
    public Fragment createFragment(int position) {
        String key = ((Receipt) menuItems.get(position)).getStoreName();
        // Three keys are fixed: "902" gives favorites, "903" a page filtered by price type and
        // "904" the brand's menu list; any other key is handled by the default branch.
        switch (key) {
            case "902":
                return new FavoriteMenuListFragment();
            case "903": {
                Bundle bundle = new Bundle();
                bundle.putString("price_type", priceType);
                Fragment fragment = new PriceTypeMenuFragment();
                fragment.setArguments(bundle);
                return fragment;
            }
            case "904": {
                Receipt item = (Receipt) menuItems.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("brand_id", brandId);
                bundle.putString("category_id", item.getStoreName());
                bundle.putString("category_name", item.getDate());
                Fragment fragment = new MenuListFragment2();
                fragment.setArguments(bundle);
                return fragment;
            }
            default:
                // Category ids containing a dash open a category list
                if (key.contains("-")) {
                    Receipt item = (Receipt) menuItems.get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("brand_id", brandId);
                    bundle.putString("category_id", item.getStoreName());
                    bundle.putString("category_name", item.getDate());
                    bundle.putString("price_type", priceType);
                    Fragment fragment = new CategoryMenuListFragment();
                    fragment.setArguments(bundle);
                    return fragment;
                }

                // Any key without a dash opens a web page, using the item's getTime value as its
                // argument.
                return ViewPagerWebFragment.newInstance(((Receipt) menuItems.get(position)).getTime());
        }
    }
}
