/*
 * Runs one of three menu-screen actions after a debounced click, chosen by the integer given at
 * construction: clear or reselect the store, post a cart refresh event, or remember the current
 * shop and return to the top screen. Every action reads or writes the owning fragment's shared
 * CartViewModel. The first and last actions call requireContext or requireActivity, which throw if
 * the fragment is no longer attached.
 */
package app.menu2;

import app.order.ReselectStoreDialog;
import app.util.AppUtils;
import app.webview.DebouncedClickListener;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;
import model.CartUpdatedEvent;
import model.Counter;

public final class MenuClickAction extends DebouncedClickListener {
    public final int action;
    public final MenuFragment owner;

    public MenuClickAction(MenuFragment fragment, int action) {
        this.action = action;
        this.owner = fragment;
    }

    @Override
    public void onDebouncedClick() {
        // MenuFragment.onViewCreated wires action 0 to the selected-store button, 1 to the
        // select-store button and 2, which falls to default, to the close button.
        switch (action) {
            case 0:
                // Guests get no response from the store button at all, which matches the icon
                // without a chevron that updateShopIcon shows them.
                if (!AppInfoUtil.isGuestMode(owner.requireContext())) {
                    // A null order flag counts as false; only an explicit true opens the reselect
                    // dialog.
                    if (owner.viewModel.orderFlagAlias.d() != null && owner.viewModel.orderFlagAlias.d()) {
                        new ReselectStoreDialog().show(owner.getChildFragmentManager(), null);

                    } else {
                        // With a shop already chosen, clearing it and posting Counter makes
                        // MenuFragment empty its pages and store the event's count as initialTab.
                        if (owner.viewModel.selectedShop.d() != null) {
                            owner.viewModel.selectShop(null);
                            org.greenrobot.eventbus.EventBus.getDefault().post(new Counter());
                        } else {
                            AppUtils.showShopReselect(owner.requireActivity().getSupportFragmentManager(), R.string.title_search_shop, false, true);
                        }
                    }
                }
                break;
            case 1:
                org.greenrobot.eventbus.EventBus.getDefault().post(new CartUpdatedEvent());
                break;
            default:
                // The current shop, which may be null, is stored as pending before the top screen
                // replaces the menu.
                owner.viewModel.setPendingShop(owner.viewModel.selectedShop.d());
                AppUtils.showTopScreen(owner.requireActivity().getSupportFragmentManager());
                break;
        }
    }
}
