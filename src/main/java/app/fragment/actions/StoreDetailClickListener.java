/*
 * Handles the two buttons of StoreDetailFragment, with actionType picking the branch: 0 toggles
 * the favorite state of the shown store, and any other value runs the select-store checks. Both
 * branches read the store from fragment.viewModel.detailShop and do nothing when it is null. The
 * select branch may set fragment.returnFromDialog before opening ReselectStoreDialog, and
 * StoreDetailFragment.onSelectStoreRequested later reads that flag to choose its path.
 */
package app.fragment.actions;

import android.view.View;

import app.model2.Ticket2;

import app.order.ReselectStoreDialog;

import jp.co.zentevex.ua.android.R;

import app.device.store.FavoriteDeleteCallback;
import app.dynamite.ConnectionUtil;
import callbacks.GroupElement;
import app.network.ApiClient;
import app.util.AppUtils;
import jp.co.zentevex.util.AppInfoUtil;

public final class StoreDetailClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; StoreDetailFragment.u0 passes 0 for the favorite button and 1 for the
     * select-store button.
     */
    public final int actionType;
    public final StoreDetailFragment fragment;

    public StoreDetailClickListener(StoreDetailFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionType;
        StoreDetailFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // Toggle the favorite state of the shown store
                Ticket2 ticket = (Ticket2) fragment.viewModel.detailShop.d();
                if (ticket != null) {
                    ticket.getId();
                    fragment.viewModel.containsCartItem(ticket.getId());
                    // containsCartItem decides the direction: an id it reports sends
                    // deleteFavorite, and any other id sends addFavoriteStore, each with a
                    // callback that holds the fragment and the ticket.
                    if (fragment.viewModel.containsCartItem(ticket.getId())) {
                        ApiClient.create(fragment.A0()).deleteFavorite(ticket.getId(), new FavoriteDeleteCallback(fragment, 19, ticket));
                        return;
                    } else {
                        ApiClient.create(fragment.A0()).addFavoriteStore(ticket.getId(), new GroupElement(fragment, ticket, 13));
                        return;
                    }
                }
                return;
            // Any actionType other than 0 lands here, so 1 and any other value behave alike.
            default:
                Ticket2 ticket2 = (Ticket2) fragment.viewModel.detailShop.d();
                if (ticket2 != null) {
                    // The checks run in a fixed order, and the first failure shows its alert and
                    // stops: checked in, then menu unavailable, then outside the order time
                    // window.
                    if (AppInfoUtil.isCheckedIn(fragment.A0())) {
                        ConnectionUtil.showAlert(fragment.A0(), null, fragment.W(R.string.reselect_error_dialog), fragment.W(R.string.dialog_ok), new app.main.listeners.ConfirmDialogAction(16));
                        return;
                    }
                    if (!AppInfoUtil.isMenuAvailable(fragment.P())) {
                        ConnectionUtil.createAlert(fragment.A0(), R.string.not_allowed_show_menu, new app.main.listeners.ConfirmDialogAction(17)).show();
                        return;
                    }
                    if (!ticket2.isWithinTimeWindow(true)) {
                        ConnectionUtil.showAlert(fragment.A0(), null, fragment.W(R.string.error_outside_order_hours), fragment.W(R.string.dialog_ok), new app.main.listeners.ConfirmDialogAction(18));
                        return;
                    }
                    // A store that can take orders opens ReselectStoreDialog only when
                    // priceTypeSelected holds true (null counts as false), and otherwise goes
                    // straight to the top screen; a store that cannot take orders falls through to
                    // fragment.showMenu, which runs its own menu checks.
                    if (ticket2.isOrderAvailable()) {
                        if (fragment.viewModel.priceTypeSelected.d() != null && ((Boolean) fragment.viewModel.priceTypeSelected.d()).booleanValue()) {
                            fragment.returnFromDialog = true;
                            new ReselectStoreDialog().K0(fragment.O(), null);
                            return;
                        } else {
                            AppUtils.showTopScreen(fragment.y0().l());
                            return;
                        }
                    }
                    fragment.showMenu();
                    return;
                }
                return;
        }
    }
}
