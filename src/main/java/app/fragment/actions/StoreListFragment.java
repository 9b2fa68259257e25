/*
 * Lists the app's stores with distances, favorite marks and seat status, and turns row actions
 * into store selection, navigation or favorite requests through CartViewModel. u0 builds the
 * StoreListAdapter from CustomApplication.stores, sets this fragment as its listener and records
 * in hasPriorStore whether a shop was already selected. onOrder and onShowMenu put the target
 * store in selectedStore and selectFromSearch before possibly opening ReselectStoreDialog.
 * onSelectStoreRequested later reads both to finish the selection, and onDialogDismissed clears
 * selectedStore. The EventBus subscription is handled in f0 and k0, and ItemList posts refresh the
 * adapter's congestion data.
 */
package app.fragment.actions;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.u_2;
import androidx.fragment.app.y_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import app.ui.list.StoreListAdapter;

import app.databinding.StoreListBinding2;

import app.model2.Ticket2;

import model.Counter;

import model.ItemList;

import java.util.List;

import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.model.SearchCondition;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;

import org.greenrobot.eventbus.ThreadMode;

import app.order.ActionCallback;
import app.ui.list.StoreActionListener;
import app.menu.CartViewModel;
import app.home.ActionClickListener;
import app.content.MultiTask;
import app.device.store.FavoriteDeleteCallback;
import callbacks.GroupElement;
import app.network.ApiClient;
import app.dynamite.ConnectionUtil;
import app.order.ReselectStoreDialog;
import app.search.StoreListEvent;
import app.util.AppUtils;
import app.checkin.ShowMenuEvent;
import eventbus.EventBus;
import jp.co.zentevex.util.AppInfoUtil;

/**
 * 購入可能店舗リスト
 */
public class StoreListFragment extends u_2 implements StoreActionListener, ActionCallback {
    public static final int DEFAULT_REQUEST = 0;
    public CartViewModel viewModel;
    public StoreListBinding2 binding;
    /**
     * Comes from the alreadyShownReselectDialog argument; when it is true, onOrder skips its
     * reselect branch.
     */
    public boolean shownReselectDialog;
    /**
     * u0 overwrites this with whether selectedShop held a value, so the true default lasts only
     * until then.
     */
    public boolean hasPriorStore = true;
    public StoreListAdapter storeAdapter;
    /**
     * Handoff between the action that opens ReselectStoreDialog and onSelectStoreRequested.
     * selectedStore is the target; selectFromSearch true means select it as the shop, and false
     * means make it the detail shop and go to the top screen.
     */
    public Ticket2 selectedStore;
    public boolean selectFromSearch = true;

    @Override
    public final void onStoreClick(Ticket2 ticket) {
        viewModel.setDetailShop(ticket);
        AppUtils.showStoreDetail(y0().l(), ticket);
    }

    /**
     * Reads favorites from the store cache, not from viewModel.favorites; u0 uses the result once,
     * for the first empty-state check.
     */
    public final List getCachedStores() {
        return AppUtil.loadFavoriteStores(((CustomApplication) y0().getApplication()).getStoreCache());
    }

    public List getAppStores() {
        return ((CustomApplication) y0().getApplication()).stores;
    }

    public final boolean isPriceTypeSelected() {
        // A null value counts as not selected, so the cast to Boolean is reached only with a
        // non-null value.
        return viewModel.priceTypeSelected.d() != null && (Boolean) viewModel.priceTypeSelected.d();
    }

    /**
     * Passing true shows the empty-state views. A true argument is given only when the favorite
     * list exists and is empty.
     */
    public final void setEmptyViewVisible(boolean visible) {
        if (visible) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyActionView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.emptyActionView.setVisibility(View.GONE);
        }
    }

    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(StoreListEvent event) {
    }

    @eb.k_2(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemList itemList) {
        // Events that arrive before u0 creates the adapter, or that carry a null or empty list,
        // are ignored.
        if (storeAdapter != null && itemList.items != null && !itemList.items.isEmpty()) {
            storeAdapter.updateCongestion(itemList.items);
        }
    }

    @Override
    public final void onDialogDismissed() {
        // Clears the target set by onOrder or onShowMenu once the dialog goes away.
        selectedStore = null;
    }

    @Override
    public final void f0(Context context) {
        super.f0(context);
        // Pairs with k0: j runs only when e reports false, and l in k0 runs only when e reports
        // true, so a repeated f0 or k0 does not repeat the call.
        if (!EventBus.b().e(this)) {
            EventBus.b().j(this);
        }
    }

    @Override
    public final void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);
    }

    @Override
    public final void onSelectStoreRequested() {
        // Both branches use selectedStore as onOrder left it (selectFromSearch false) or as
        // onShowMenu left it (selectFromSearch true).
        if (selectFromSearch) {
            viewModel.selectShop(selectedStore);
            viewModel.setOrderType("1");
            EventBus.b().f(new Counter());
        } else {
            viewModel.setDetailShop(selectedStore);
            AppUtils.showTopScreen(y0().l());
        }
    }

    @Override
    public final View h0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (StoreListBinding2) androidx.databinding.b_2.c(inflater, R.layout.fragment_store_list, container, false);
        return binding.t;
    }

    @Override
    public final void onOrder(Ticket2 ticket) {
        // detailShop is set before any check, so it changes even when an alert stops the order.
        viewModel.setDetailShop(ticket);
        // A checked-in user only gets the reselect error; otherwise the path depends on
        // hasPriorStore and shownReselectDialog.
        if (!AppInfoUtil.isCheckedIn(A0())) {
            // With a prior shop and no earlier reselect dialog, a store outside its hours gets an
            // alert. Inside hours, a chosen price type opens ReselectStoreDialog with
            // W(R.string.reselect_price_type_tag); otherwise the store becomes the detail shop and
            // the top screen opens. For example, hasPriorStore true, shownReselectDialog false and
            // a null price type lead to the top screen.
            if (hasPriorStore && !shownReselectDialog) {
                if (!ticket.isWithinTimeWindow(true)) {
                    ConnectionUtil.showAlert(A0(), null, W(R.string.error_outside_order_hours), W(R.string.dialog_ok), new app.main.listeners.ConfirmDialogAction(19));
                    return;
                }
                selectFromSearch = false;
                selectedStore = ticket;
                if (isPriceTypeSelected()) {
                    new ReselectStoreDialog().K0(O(), W(R.string.reselect_price_type_tag));
                    return;
                } else {
                    viewModel.setDetailShop(selectedStore);
                    AppUtils.showTopScreen(y0().l());
                    return;
                }
            }
            // With no prior shop, or when the reselect dialog was already shown, only the time
            // window is checked before the top screen opens.
            if (!ticket.isWithinTimeWindow(true)) {
                ConnectionUtil.showAlert(A0(), null, W(R.string.error_outside_order_hours), W(R.string.dialog_ok), new app.main.listeners.ConfirmDialogAction(20));
            } else {
                AppUtils.showTopScreen(y0().l());
            }
        } else {
            ConnectionUtil.showAlert(A0(), null, W(R.string.reselect_error_dialog), W(R.string.dialog_ok), new app.main.listeners.ConfirmDialogAction(21));
        }
    }

    @Override
    public final void k0() {
        super.k0();
        if (EventBus.b().e(this)) {
            EventBus.b().l(this);
        }
    }

    @Override
    public final void onShowMenu(Ticket2 ticket) {
        Ticket2 selectedTicket = null;
        if (viewModel.selectedShop.d() != null) {
            selectedTicket = (Ticket2) viewModel.selectedShop.d();
        }
        // When the id matches the selected shop, the selection stays as it is and only a
        // ShowMenuEvent goes out; a null selected shop always counts as a different store.
        if (selectedTicket == null || selectedTicket.getId() != ticket.getId()) {
            // Without a prior shop, the store is selected at once with no check-in test. With a
            // prior shop, check-in blocks the change, and a chosen price type routes through
            // ReselectStoreDialog with W(R.string.reselect_store_search_tag).
            if (hasPriorStore) {
                if (AppInfoUtil.isCheckedIn(A0())) {
                    ConnectionUtil.showAlert(A0(), null, W(R.string.reselect_error_dialog), W(R.string.dialog_ok), new app.main.listeners.ConfirmDialogAction(22));
                } else {
                    selectFromSearch = true;
                    selectedStore = ticket;
                    if (isPriceTypeSelected()) {
                        new ReselectStoreDialog().K0(O(), W(R.string.reselect_store_search_tag));
                    } else {
                        viewModel.selectShop(selectedStore);
                        viewModel.setOrderType("1");
                        EventBus.b().f(new model.Counter());
                    }
                }
            } else {
                viewModel.selectShop(ticket);
                viewModel.setOrderType("1");
                EventBus.b().f(new model.Counter());
            }
        } else {
            EventBus.b().f(new ShowMenuEvent());
        }
    }

    @Override
    public void u0(View view, Bundle savedInstanceState) {
        y_2 activity = y0();
        viewModel = (CartViewModel) new f.c_2(activity).l(CartViewModel.class);
        // Read once here, so hasPriorStore reflects the selection at the time the view is created,
        // not later changes.
        hasPriorStore = viewModel.selectedShop.d() != null;
        ((CustomApplication) y0().getApplication()).searchCondition = new SearchCondition();
        BaseBundle p = this.p;
        shownReselectDialog = p != null && p.getBoolean("alreadyShownReselectDialog");
        List store_list = getAppStores();
        // Distances are computed only for a non-null, non-empty list; setStores and
        // checkStoresCrowded still receive the list as it is.
        if (store_list != null && !store_list.isEmpty()) {
            new AppUtil().calculateDistances(A0(), store_list);
        }

        A0();
        storeAdapter = new StoreListAdapter();
        storeAdapter.listener = this;
        storeAdapter.setStores(store_list);
        // The rows' seat status comes back as ItemList (onEvent).
        ApiClient.create(A0()).checkStoresCrowded(store_list, this);
        List favoriteStores = getCachedStores();
        // A null cached list hides the empty views, the same as a non-empty list does.
        setEmptyViewVisible(favoriteStores != null && favoriteStores.size() == 0);
        storeAdapter.favoriteStores = favoriteStores;
        binding.storeList.setHasFixedSize(true);
        RecyclerView recyclerView = binding.storeList;
        A0();
        recyclerView.setLayoutManager(new LinearLayoutManager(A0()));
        binding.storeList.setAdapter(storeAdapter);
        RecyclerView recyclerView2 = binding.storeList;
        Context ctx = A0();
        recyclerView2.addItemDecoration(new l_2(ctx));

        viewModel.favorites.e(Y(), new MultiTask(28, this));
        binding.storeList.setAdapter(storeAdapter);
        binding.emptyActionView.setOnClickListener(new ActionClickListener(3));
    }

    @Override
    public final void onFavoriteToggle(Ticket2 ticket) {
        // Same decision as the favorite button on the detail screen: an id that containsCartItem
        // reports is deleted, and any other id is added.
        if (viewModel.containsCartItem(ticket.getId())) {
            ApiClient.create(A0()).deleteFavorite(ticket.getId(), new FavoriteDeleteCallback(this, 20, ticket));
        } else {
            ApiClient.create(A0()).addFavoriteStore(ticket.getId(), new GroupElement(this, ticket, 14));
        }
    }
}
