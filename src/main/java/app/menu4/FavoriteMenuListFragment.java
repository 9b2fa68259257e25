/*
 * Lists the user's favorite products from the user Realm in eat-in and takeout sections, and
 * rebuilds the list whenever a NamedFlag event arrives on the EventBus. loadFavoriteItems finds
 * the Basket for the current menu type, resolves its item ids (eat-in) and discount ids (takeout)
 * to products through AppUtil, tags each product's selector with the order kind, and turns them
 * into heading, product and placeholder rows. The repository and the EventBus subscription live
 * from onAttach to onDetach, so loading and events only work in between.
 */
package app.menu4;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;

import model.NamedFlag;

import app.model2.Basket;
import app.model2.Product;

import org.greenrobot.eventbus.ThreadMode;

public class FavoriteMenuListFragment extends MenuListFragment {

    public ArrayList items;

    public AppUtil repository;

    @Override
    public final ArrayList getItems() {
        return this.items;
    }

    @Override
    public final void onMenuSelected(MenuEntry item) {
        String id = item.product.getCode();
        String type = item.product.selector;
        this.viewModel.selectedMenu.h(item.product);

        this.showMenuDetail(item.product.getCode(), item.product.getTitle());
    }

    public final ArrayList loadFavoriteItems() {
        String orderType = this.viewModel.getOrderType();
        // Eat-in favorites are only listed for order types "1" and "5"
        boolean showSelected = orderType.equals("1") || orderType.equals("5");

        String storeId = (String) this.viewModel.menuType.d();
        Realm realm = this.repository.getUserRealm();
        RealmQuery query = realm.where(Basket.class);
        // The Basket is matched on its quantity field against the menu type parsed as an Integer;
        // a null or non-numeric value makes Integer.valueOf throw NumberFormatException.
        query.equalTo("quantity", Integer.valueOf(storeId));
        Basket storedBasket = (Basket) query.findFirst();
        Basket basket;
        if (storedBasket == null) {
            realm.close();
            basket = null;
        }
        else {
            // Copied out first because managed objects cannot be used after their Realm closes.
            basket = (Basket) realm.copyFromRealm(storedBasket);
            realm.close();
        }

        HashMap<String, Object> categories;

        if (basket == null) {
            categories = new HashMap<>(0);
        }
        else {
            categories = new HashMap<>();
            // Eat-in products are looked up only for order types "1" and "5"; takeout products are
            // looked up whenever a basket exists.
            if (orderType.equals("1") || orderType.equals("5")) {
                ArrayList<Product> favoritesEatIn = this.repository.findProductsByIds((String[]) basket.getItems().toArray(new String[0]));
                for (Product item : favoritesEatIn) {
                    // Without a selected shop eat-in items get selector "5", with one "1"; takeout
                    // items below get "6" or "2" the same way.
                    if (this.viewModel.selectedShop.d() == null) {
                        item.selector = "5";
                    }
                    else {
                        item.selector = "1";
                    }
                }
                categories.put("1", favoritesEatIn);
            }

            ArrayList<Product> favoritesTakeout = this.repository.findProductsByIds((String[]) basket.getDiscounts().toArray(new String[0]));
            for (Product item : favoritesTakeout) {
                if (this.viewModel.selectedShop.d() == null) {
                    item.selector = "6";
                }
                else {
                    item.selector = "2";
                }
            }
            categories.put("2", favoritesTakeout);
        }

        List<MenuEntry> listItems = new ArrayList<>();

        // Key "2" is always added once a basket exists, so this empty case occurs only when no
        // basket was found.
        if (categories.isEmpty()) {
            List items = new ArrayList();
            MenuEntry header = new MenuEntry();
            header.viewType = 1;
            header.title = getString(R.string.no_favorite_menu);
            items.add(header);

            return (ArrayList) items;
        }

        List products1 = (List) categories.get("1");
        List products2 = (List) categories.get("2");

        // At least one shown section must have products; for order type "2" with no takeout
        // favorites this fails and only the no-favorites heading is shown.
        if ((products2 != null && !products2.isEmpty()) || (showSelected && products1 != null && !products1.isEmpty())) {

            if (showSelected) {
                MenuEntry iDineInHeaderEntry = new MenuEntry();
                iDineInHeaderEntry.viewType = 1;
                iDineInHeaderEntry.title = getString(R.string.menu_favorite_eat_in);
                listItems.add(iDineInHeaderEntry);
                // An empty eat-in section still shows its heading plus a placeholder row (view
                // type 7). Example: order type "1", two eat-in favorites and no takeout favorites
                // give eat-in heading, two products, takeout heading, placeholder.
                if (products1 == null || products1.isEmpty()) {
                    MenuEntry entry = new MenuEntry();
                    entry.viewType = 7;
                    entry.title = getString(R.string.menu_favorite_no_item);
                    listItems.add(entry);
                }
                else {
                    Iterator productIterator = products1.iterator();

                    while (productIterator.hasNext()) {
                        Product item = (Product) productIterator.next();
                        MenuEntry productEntry = new MenuEntry();
                        productEntry.viewType = 0;
                        productEntry.product = item;
                        listItems.add(productEntry);
                    }
                }
            }

            MenuEntry takeoutHeaderEntry = new MenuEntry();
            takeoutHeaderEntry.viewType = 1;
            takeoutHeaderEntry.title = getString(R.string.menu_favorite_takeout);
            listItems.add(takeoutHeaderEntry);

            if (products2 == null || products2.isEmpty()) {
                MenuEntry entry = new MenuEntry();
                entry.viewType = 7;
                entry.title = getString(R.string.menu_favorite_no_item);
                listItems.add(entry);
            }
            else {
                for (Object item : products2) {
                    MenuEntry entry = new MenuEntry();
                    entry.viewType = 0;
                    entry.product = (Product) item;
                    listItems.add(entry);
                }
            }
        }
        else {
            List items = new ArrayList();
            MenuEntry header = new MenuEntry();
            header.viewType = 1;
            header.title = getString(R.string.no_favorite_menu);
            items.add(header);
            listItems = (List) items;
        }


        return (ArrayList)listItems;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        this.repository = new AppUtil();

        // The isRegistered check keeps a repeated attach from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        this.repository = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final NamedFlag event) {
        MenuAdapter adapter = (MenuAdapter) this.binding.recyclerView.getAdapter();
        // No adapter means the list has not been set up yet, so the event is ignored.
        if (adapter == null) {
            return;
        }

        this.items = this.loadFavoriteItems();
        List currentItems = adapter.items;
        if (currentItems != null) {
            // The old rows are cleared and reported as removed before the new list is swapped in
            // and a full refresh is signalled.
            int size = currentItems.size();
            adapter.items.clear();
            adapter.notifyItemRangeRemoved(0, size);
        }

        adapter.items = this.items;
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        this.items = this.loadFavoriteItems();
        super.onViewCreated(view, savedInstanceState);
    }
}
