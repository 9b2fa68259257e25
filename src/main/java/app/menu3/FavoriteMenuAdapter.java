/*
 * Builds the favourite toggle for the menu detail list. The parent adapter builds the option rows.
 * This subclass sends an add-favourite or delete-favourite request for the product, using the
 * fragment's view model and context. The favourite type comes from whether takeout pricing is
 * selected for the product.
 */
package app.menu3;

import android.content.Context;

import app.menu.CartViewModel;
import app.menu.OrderResponseHandler;
import app.model2.Coupon;
import app.model2.Product;
import app.network.ApiClient;
import app.network.CallbackDispatcher;

import jp.co.zentevex.model.descriptor.PriceTypeDescriptor;
import jp.co.zentevex.model.post.PostFavoriteMenu;

public final class FavoriteMenuAdapter extends MenuDetailAdapter {

    /**
     * This fragment supplies the shared CartViewModel and the Context for each request, and it is
     * held strongly for as long as the adapter lives.
     */
    public final MenuDetailFragment detailFragment;

    public FavoriteMenuAdapter(MenuDetailFragment fragment, Product item, boolean orderPermit, Coupon option, String info) {
        super(item, orderPermit, option, info);
        detailFragment = fragment;
    }

    /**
     * Both branches send the same menu id and the same type: "2" when the product's selector
     * counts as takeout, "1" otherwise. So a delete matches an add made under the same selection.
     * requireContext throws IllegalStateException once the fragment is detached. The request is
     * enqueued, so its outcome reaches the OrderResponseHandler later, not this method.
     */
    @Override
    public final void bindMenu(Product item, boolean addFavorite) {
        CartViewModel viewModel = detailFragment.viewModel;
        Context context = detailFragment.requireContext();
        boolean takeoutTypeSelected = PriceTypeDescriptor.isTakeoutTypeSelected(item.selector, true);

        if(addFavorite) {
            ApiClient client = ApiClient.create(context);
            String menuId = item.getMenuId();
            String favoriteType = takeoutTypeSelected ? "2" : "1";
            OrderResponseHandler handler = new OrderResponseHandler(viewModel, takeoutTypeSelected, item, 0);
            PostFavoriteMenu favoriteMenu = new PostFavoriteMenu();
            favoriteMenu.setMenu_id(menuId);
            favoriteMenu.setFavorite_type(favoriteType);
            client.api.addFavoriteMenu(favoriteMenu).enqueue(new CallbackDispatcher(client, handler, 3));
        } else {
            ApiClient client = ApiClient.create(context);
            String menuId = item.getMenuId();
            String favoriteType = takeoutTypeSelected ? "2" : "1";
            OrderResponseHandler handler = new OrderResponseHandler(viewModel, takeoutTypeSelected, item, 1);
            client.api.deleteMenuFavorite(menuId, favoriteType).enqueue(new CallbackDispatcher(client, handler, 5));
        }
    }
}
