/*
 * Handles taps on a product row, choosing the action by kind. Kind 0 opens a web page keyed by the
 * product's code. Every other kind asks the holder's adapter to rebind the product with its
 * favorite flag inverted.
 */
package app.menu3;

import android.view.View;

import app.model2.Product;

import app.util.AppUtils;

public final class MenuClickListener implements View.OnClickListener {
	public final int kind;
	public final MenuItemHolder holder;
	public final Product item;

	public MenuClickListener(MenuItemHolder holder, Product product, int kind){
		this.kind = kind;
		this.holder = holder;
		this.item = product;
	}
    @Override
    public final void onClick(View view) {
		Product messagePayloads = this.item;
		MenuItemHolder messagePayload = this.holder;
		// Kind 1 and any other value run the same code; for example, favoriteFlag true passes
		// false to bindMenu.
		switch (kind) {
			case 0: {
				// opens the allergy information page of this menu
				messagePayload.getClass();
				String menuId = messagePayloads.getCode();
				// The holder's adapter must be a FavoriteMenuAdapter, because its detail fragment
				// supplies the fragment manager; the product code is appended as the menuid query
				// value.
				AppUtils.showWebPage(((FavoriteMenuAdapter) messagePayload.adapter).detailFragment.requireActivity().getSupportFragmentManager(), "https://menu.example/app/menu/allergie-info.html?menuid=" + menuId);
			} break;

			case 1: {
				messagePayload.getClass();
				boolean favorite = !messagePayloads.favoriteFlag;
				messagePayload.adapter.bindMenu(messagePayloads, favorite);
			} break;

			default: {
				messagePayload.getClass();
				boolean favorite = !messagePayloads.favoriteFlag;
				messagePayload.adapter.bindMenu(messagePayloads,favorite);
			} break;
		}
    }
}
