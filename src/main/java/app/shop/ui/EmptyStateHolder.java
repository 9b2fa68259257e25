/*
 * Store list adapter whose rows always hide both the order and show-menu buttons.
 */
package app.shop.ui;

import android.view.View;

import app.ui.list.StoreListAdapter;
import app.ui.list.StoreViewHolder;

import app.model2.Ticket2;

/**
 * 最寄り店舗選択画面のアダプター
 */
public final class EmptyStateHolder extends StoreListAdapter {
    @Override
    public final void bindOrderButton(StoreViewHolder holder, Ticket2 store) {
        // Both are set to GONE, so they take no layout space.
        holder.orderButton.setVisibility(View.GONE);
        holder.showMenuButton.setVisibility(View.GONE);
    }
}
