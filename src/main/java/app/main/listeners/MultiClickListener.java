/*
 * One View.OnClickListener class serves many screens: kind picks the action, and target and extra
 * are cast to that kind's types. Actions include opening in-app or external web pages, handing
 * tickets, submenus and brands to host listeners, and pushing menu or last-order detail fragments
 * with a Bundle. Others remove tickets or coupons from the order draft in async Realm
 * transactions, or lower an item's quantity with a confirmation dialog when reward items are
 * affected. A target or extra that does not match its kind fails with ClassCastException at the
 * cast.
 */
package app.main.listeners;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.k1_2;

import app.common.DialogUtils;
import app.home.HomeFragment;
import app.home.SectionHolder;
import app.home.StampPadFragment;
import app.home.TopAdapter;
import app.dialogs.SoldevanStageUpDialogFragment;
import soldevan.ui.SoldevanFragment;
import app.lastorder.LastOrderListFragment;
import app.lastorder.LastOrderMenuDetailFragment;
import app.lastorder.MenuGroupAdapter;
import app.brandselect.BrandListAdapter;
import app.brandselect.BrandSelectFragment;
import app.brandselect.BrandViewHolder;
import app.menu.CartViewModel;
import app.menu.StepRunnable;
import app.menu2.MenuFragment;
import app.menu2.SubmenuAdapter;
import app.menu2.SubmenuListener;
import app.menu3.MenuDetailFragment;
import app.menu3.FavoriteMenuAdapter;
import app.menu3.MenuItemFragment;
import app.menu3.MenuListAdapter;
import app.menu3.MenuListFragment;
import app.menu3.MenuNavigationListener;
import app.menu3.SelectedOptionHolder;
import app.menu4.MenuAdapter;
import app.menu4.MenuEntry;
import app.menu4.MenuItemViewHolder;
import app.menu4.MenuSelectionCallback;
import app.model2.OrderDraft;
import app.model2.Product;
import app.model2.Ticket;
import app.model2.Ticket2;
import app.model2.TravelStop;
import app.order.CartItemClickListener;
import app.order.OrderAdapter;
import app.order.OrderFragment;
import app.order.OrderedMenu;
import app.settings.SettingsAdapter;
import app.settings.SettingsItem;
import app.content.MultiTask;
import app.ui.list.TicketStoreAdapter;
import app.util.AppUtils;

import io.realm.Realm;

import java.util.Collection;
import java.util.stream.Stream;

import model.CodeMessage;
import model.Counter;

import jp.co.zentevex.MainActivity;
import jp.co.zentevex.model.BrandInfo;
import jp.co.zentevex.model.LastOrderMenu;
import jp.co.zentevex.model.StampPadInfo;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.CloseThenRunTransaction;
import jp.co.zentevex.util.IdMatchPredicate;
import jp.co.zentevex.util.RemoveItemTransaction;
import jp.co.zentevex.view.menu.SelectSubmenuFragment;

public final class MultiClickListener implements View.OnClickListener {
    /**
     * The object the action works on, cast per kind to an activity, adapter, fragment or view
     * holder.
     */
    public final Object target;
    /**
     * The per-click data, such as a ticket, menu entry, URL or animator, matching target's kind.
     */
    public final Object extra;
    /**
     * Selects the branch in onClick; 0 to 13 have their own cases and any other value falls to the
     * last-order branch.
     */
    public final int kind;

    public MultiClickListener(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                MainActivity activity = (MainActivity) target;
                ObjectAnimator animator = (ObjectAnimator) extra;
                // Pauses the running animator before the layout slides up, so both do not move the
                // same view at once; a stopped animator is left alone.
                if (animator.isRunning()) {
                    animator.pause();
                }
                activity.slideLayoutUp();
                AppUtils.showWebPageWithLeftButton(activity.l(),
                        "https://vue.cafe.example/app/mypage/kutulog-history.html", false, "close");
                break;

            case 1:
                TicketStoreAdapter adapter = (TicketStoreAdapter) target;
                Ticket2 t = (Ticket2) extra;
                if (adapter.listener != null) {
                    adapter.listener.onTicketSelected(t.getTicketId());
                }
                break;

            // SoldevanStageUpDialogFragment
            case 2:
                SoldevanStageUpDialogFragment fragment = (SoldevanStageUpDialogFragment) target;
                String downloadLink = (String) extra;
                if (fragment.listener != null) {
                    // A null or empty link opens no page and leaves isDetached unchanged, but the
                    // dialog is still dismissed.
                    if (downloadLink != null && !downloadLink.equals("")) {
                        final HomeFragment hostFragment = (HomeFragment) fragment.listener;
                        AppUtils.showPlainWebPage(hostFragment.R(), downloadLink);
                        hostFragment.isDetached = true;
                    }
                    // With no listener nothing happens, not even the dismiss.
                    fragment.dismiss();
                }
                break;

            case 3:
                final StampPadFragment stampFragment = (StampPadFragment) target;
                final StampPadInfo padInfo = (StampPadInfo) extra;
                AppUtils.openUrlInBrowser(stampFragment.y0(), padInfo.getRedirectUrl());
                break;
            case 4:
                final SectionHolder holder = (SectionHolder) target;
                Ticket2 ticket = (Ticket2) extra;
                final HomeFragment h = ((TopAdapter) holder.callbackOrAdapter).home; //home fragment
                // The pending shop is set before the cart summary opens, so the summary works with
                // the chosen ticket.
                h.mainViewModel.setPendingShop(ticket);
                AppUtils.showCartSummary(h.y0().l(), ticket);
                break;
            case 5:
                // clicking SettingsItem: open Web page if Settings options selected
                SettingsAdapter settingsAdapter = (SettingsAdapter) target;
                SettingsItem item = (SettingsItem) extra;
                final int id = item.itemId;

                final u_2 settingsFragment = settingsAdapter.fragment;

                // Opens a page according to the clicked item id; an id not named here does
                // nothing.
                if (id == R.id.nav_tutorial) {
                    AppUtils.showTutorial(settingsFragment.y0().l(), true);
                } else if (id == R.id.nav_about_soldevan) {
                    AppUtils.showWebPageWithLeftButton(settingsFragment.y0().l(),
                            "https://vue.cafe.example/app/mypage/kutulog-toha.html", false, "close");
                } else if (id == R.id.nav_qa) {
                    AppUtils.openUrlInBrowser(settingsFragment.y0(), "https://www.cafe.example/faq/");
                } else if (id == R.id.nav_contact_us) {
                    AppUtils.openUrlInBrowser(settingsFragment.y0(), "https://www.cafe.example/contact/");
                } else if (id == R.id.nav_privacy_policy) {
                    AppUtils.openUrlInBrowser(settingsFragment.y0(), "https://www.cafe.example/privacy-policy/");
                } else if (id == R.id.nav_terms_of_member) {
                    AppUtils.showWebPageWithLeftButton(settingsFragment.y0().l(),
                            "https://vue.cafe.example/app/information/terms.html", false, "close");
                } else if (id == R.id.nav_about_app) {
                    AppUtils.showWebPageWithLeftButton(settingsFragment.y0().l(),
                            "https://vue.cafe.example/app/information/about-app.html", false, "close");
                }
                break;

            case 6:
                SoldevanFragment k = (SoldevanFragment) target;
                ObjectAnimator objectAnimator = (ObjectAnimator) extra;
                if (objectAnimator.isRunning()) {
                    objectAnimator.pause();
                }
                // Same steps as kind 0, but on SoldevanFragment and its host activity.
                k.slideInLayout();
                AppUtils.showWebPageWithLeftButton(k.y0().l(),
                        "https://vue.cafe.example/app/mypage/kutulog-history.html", false, "close");
                break;

            case 7:
                final SubmenuAdapter sAdapter = (SubmenuAdapter) target;
                final TravelStop stop = (TravelStop) extra;

                // The host must be a SelectSubmenuFragment; with no listener set the click is
                // ignored.
                SubmenuListener listener = ((SelectSubmenuFragment) sAdapter.host).listener;
                if (listener != null) {
                    listener.onSubmenuSelected(stop);
                }
                break;
            case 8:
                final SelectedOptionHolder sHolder = (SelectedOptionHolder) target;
                final TravelStop stop2 = (TravelStop) extra;

                // The subtype is appended as the menuid query value of the allergy page.
                String menuId = stop2. getSubtype();
                final FavoriteMenuAdapter favAdapter = (FavoriteMenuAdapter) sHolder.adapter;
                AppUtils.showWebPage(favAdapter.detailFragment.y0().l(),
                        "https://vue.cafe.example/app/menu/allergie-info.html?menuid=" + menuId);
                break;
            case 9:
                MenuAdapter mAdapter = (MenuAdapter) target;
                MenuEntry data = (MenuEntry) extra;
                MenuListAdapter listAdapter = (MenuListAdapter) mAdapter;
                u_2 host = listAdapter.fragment;

                // viewType 0 opens MenuItemFragment with this product's code and title; any other
                // viewType passes the entry to the host's onMenuSelected.
                switch (listAdapter.viewType) {
                    case 0:
                        MenuNavigationListener navigationListener = ((MenuListFragment) host).listener;
                        // With no navigation listener nothing is opened.
                        if (navigationListener != null) {
                            Product p = data.product;
                            p0_2 fragmentManager = ((MenuDetailFragment) navigationListener).O();
                            String itemMenuId = p.getCode();
                            String itemMenuName = p.getTitle();
                            a_2 transaction = androidx.activity.d_2.e(fragmentManager, fragmentManager);
                            Bundle bundle = new Bundle();
                            // The new fragment reads these two keys, so renaming them here must
                            // match its side.
                            bundle.putString("menuId", itemMenuId);
                            bundle.putString("menuName", itemMenuName);
                            u_2 itemFragment = new MenuItemFragment();
                            itemFragment.D0(bundle);
                            transaction.f(R.id.fragment_container, itemFragment, null, 1);
                            transaction.c(null);
                            transaction.e(false);
                        }
                        break;
                    default:
                        ((app.menu4.MenuListFragment) host).onMenuSelected(data);
                        break;
                }
                break;
            case 10:
                MenuItemViewHolder menuItemViewHolder = (MenuItemViewHolder) target;
                MenuEntry entryData = (MenuEntry) extra;

                //get adapter
                MenuAdapter adapter1 = (MenuAdapter) menuItemViewHolder.content;
                MenuListAdapter adapter2 = (MenuListAdapter) adapter1;

                // Only viewType 1 acts; other types ignore the click.
                switch(adapter2.viewType) {
                    case 1:
                        //switch to the category tab if the entry names one
                        String categoryName = entryData.categoryName;
                        u_2 categoryHost = adapter2.fragment;
                        // An entry with a category name moves the menu pager to that category's
                        // index; otherwise its subtitle is treated as a URL.
                        if (categoryName != null && !categoryName.isEmpty()) {
                            MenuSelectionCallback callback = ((app.menu4.MenuListFragment) categoryHost).listener;
                            if (callback != null) {
                                String name = entryData.categoryName;
                                MenuFragment menuFragment = (MenuFragment) callback;
                                int position = menuFragment.binding.viewModel.indexOfCategory(name);
                                menuFragment.binding.viewPager.setCurrentItem(position, false);
                            }
                        } else {
                            //check for webpage
                            String url = entryData.subtitle;
                            boolean isInApp = false;

                            app.menu4.MenuListFragment frag = (app.menu4.MenuListFragment) categoryHost;
                            final String[] allowedUrls = AppUtils.allowedUrls;
                            // Compares the URL with the first six prefixes in allowedUrls; for
                            // example a URL starting with the second prefix shows in the in-app
                            // web page, and one matching none opens in the external browser.
                            for (int index = 0; index < 6; index++) {
                                final String s = allowedUrls[index];
                                if (url.startsWith(s)) {
                                    isInApp = true;
                                    break;
                                }
                            }

                            if (isInApp) {
                                AppUtils.showWebPage(frag.y0().l(), url);
                            } else {
                                AppUtils.openUrlInBrowser(frag.y0(), url);
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            case 11:
                BrandListAdapter adapter4 = (BrandListAdapter) target;
                k1_2 holder1 = (BrandViewHolder) extra;
                // The holder's position from c() indexes the brand list, so the list must still
                // match what is on screen.
                int i = holder1.c();

                BrandInfo info = (BrandInfo) adapter4.brands.get(i);

                BrandSelectFragment brandSelectFragment = adapter4.fragment;
                Bundle args = brandSelectFragment.p;
                // has_menu set in the fragment arguments marks a menu flow; missing arguments
                // count as false.
                boolean isFromMenu = args != null && args.getBoolean("has_menu");
                if (isFromMenu) {
                    // Ids above zero are posted as a string, and zero or negative ids post null.
                    if (info.getId() > 0) {
                        brandSelectFragment.viewModel.loading.h(String.valueOf(info.getId()));
                    } else {
                        brandSelectFragment.viewModel.loading.h(null);
                    }
                } else {
                    // Outside the menu flow the shop selection is cleared, the brand id becomes
                    // the new menuType and a Counter is posted.
                    brandSelectFragment.viewModel.selectShop(null);
                    CartViewModel brandViewModel = brandSelectFragment.viewModel;
                    String brandId = String.valueOf(info.getId());
                    brandViewModel.selectShop(null);
                    brandViewModel.menuType.h(brandId);
                    eb.e_2.b().f(new Counter());
                }
                // Posted in both flows so the brand id and icon go out either way.
                eb.e_2.b().f(new CodeMessage(info.getId(),
                        info.getIconUrl()));
                brandSelectFragment.R().R();
                break;
            case 12:
                OrderAdapter orderAdapter2 = (OrderAdapter) target;
                Ticket ticketInfo = (Ticket) extra;

                CartViewModel cartViewModel = ((OrderFragment) orderAdapter2.fragment).viewModel;
                String ticketNo = ticketInfo.getTicketNo();

                // get Ticket and Coupon orders
                final z_2 orderData = cartViewModel.orderData;
                // With no order draft loaded, the click does nothing.
                if (orderData.d() != null) {
                    Collection tickets =
                            ((OrderDraft) orderData.d()).getTicketList();
                    Collection coupons =
                            ((OrderDraft) orderData.d()).getCouponList();

                    //remove from Ticket or Coupon list
                    boolean inTickets = tickets.stream().anyMatch(new IdMatchPredicate(ticketNo, 7));
                    AppUtil repository = cartViewModel.repository;
                    if (inTickets) {
                        final StepRunnable onTransactionComplete = new StepRunnable(cartViewModel, 5);
                        Realm realm = repository.openRealm();
                        // The Realm is opened here and handed, with the step to run afterwards, to
                        // CloseThenRunTransaction; mode 0 of RemoveItemTransaction is used for
                        // tickets and 1 for coupons.
                        realm.executeTransactionAsync(new RemoveItemTransaction(ticketNo, 0),
                                new CloseThenRunTransaction(realm, onTransactionComplete, 7), null);
                    } else if (coupons.stream().anyMatch(new IdMatchPredicate(ticketNo, 8))) {
                        StepRunnable onTransactionComplete = new StepRunnable(cartViewModel, 8);
                        Realm realm = repository.openRealm();
                        realm.executeTransactionAsync(new RemoveItemTransaction(ticketNo, 1),
                                new CloseThenRunTransaction(realm, onTransactionComplete, 9), null);
                    }
                }
                break;
            case 13:
                final OrderAdapter orderAdapter = (OrderAdapter) target;
                final OrderedMenu item1 = (OrderedMenu) extra;
                //decrease quantity
                if (item1.quantity > 1) {
                    Stream stream = ((OrderFragment) orderAdapter.fragment)
                            .rewardItems.stream();
                    if (stream.anyMatch(new FilterPredicate(16))) {
                        DialogUtils.showConfirmDialog(((OrderFragment) orderAdapter.fragment).A0(),
                                ((OrderFragment) orderAdapter.fragment).W(R.string.confirm_clear_ticket_coupon),
                                ((OrderFragment) orderAdapter.fragment).W(R.string.dialog_yes),
                                ((OrderFragment) orderAdapter.fragment).W(R.string.dialog_no),
                                new CartItemClickListener(orderAdapter, item1, 0),
                                new ConfirmDialogAction(5));
                    } else { //allow decreasing quantity
                        // Lowers the item's own quantity before the call, so an item at 3 becomes
                        // 2 and 2 is passed to fetchCategory with its menu id.
                        int quantity = --item1.quantity;
                        CartViewModel v = ((OrderFragment) orderAdapter.fragment).viewModel;
                        v.fetchCategory(quantity, item1.menuId);
                    }
                } else { //remove item from current ticket
                    Stream stream = ((OrderFragment) orderAdapter.fragment)
                            .rewardItems.stream();
                    if (stream.anyMatch(new FilterPredicate(17))) {
                        DialogUtils.showConfirmDialog(((OrderFragment) orderAdapter.fragment).A0(),
                                ((OrderFragment) orderAdapter.fragment).W(R.string.confirm_clear_ticket_coupon),
                                ((OrderFragment) orderAdapter.fragment).W(R.string.dialog_yes),
                                ((OrderFragment) orderAdapter.fragment).W(R.string.dialog_no),
                                new CartItemClickListener(orderAdapter, item1, 1),
                                new ConfirmDialogAction(6));
                    } else {
                        // The plain removal dialog is used only when no reward item matches.
                        orderAdapter.showRemoveItemDialog(item1); //regular removal
                    }
                }
                break;
            default:
                // Any kind not listed above ends here, so the target must be a MenuGroupAdapter.
                MenuGroupAdapter adapter5 = (MenuGroupAdapter) target;
                LastOrderMenu menuHolder = (LastOrderMenu) extra;
                MultiTask clickListener = adapter5.itemClickListener;

                // Without an item click listener nothing opens; its payload must be the
                // LastOrderListFragment.
                if (clickListener != null) { //navigate to Menu Detail screen
                    LastOrderListFragment listFragment = (LastOrderListFragment) clickListener.payload;
                    p0_2 fragmentManager = listFragment.y0().l();
                    String priceType = listFragment.orderType;
                    a_2 transaction = androidx.activity.d_2.e(fragmentManager, fragmentManager);
                    u_2 detailFragment = new LastOrderMenuDetailFragment();
                    Bundle bundle = new Bundle();
                    // The detail fragment gets the clicked menu and the list's order type as its
                    // price type.
                    bundle.putParcelable("key_last_order", menuHolder);
                    bundle.putString("key_price_type", priceType);
                    detailFragment.D0(bundle);
                    transaction.f(android.R.id.content, detailFragment, null, 1);
                    transaction.c(null);
                    transaction.e(false);
                }
                break;
        }
    }
}
