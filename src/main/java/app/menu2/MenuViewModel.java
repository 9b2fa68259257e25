/*
 * Holds the pager adapter and the current brand, item list and page indexes for one MenuFragment;
 * MenuFragment fills them on each refresh, and onCleared releases them.
 */
package app.menu2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.model2.Category;
import app.model2.Receipt;

import java.util.ArrayList;

public final class MenuViewModel extends ViewModel {
    public MenuPagerAdapter adapter;
    public Category selectedBrand;
    public ArrayList items;
    public int defaultIndex;
    public int selectedIndex;

    public MenuViewModel(Fragment fragment) {
        adapter = new MenuPagerAdapter(fragment);
    }

    @Override
    public void onCleared() {
        adapter = null;
        selectedBrand = null;
        items = null;
    }

    /**
     * A linear search by store name; it also returns 0 when nothing matches, so a missing category
     * looks the same as the first page. items must not be null.
     */
    public int indexOfCategory(String name) {
        for (int i = 0, count = items.size(); i < count; i++) {
            if (((Receipt) items.get(i)).getStoreName().equals(name)) {
                return i;
            }
        }
        return 0;
    }
}
