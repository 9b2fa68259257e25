/*
 * Shows one store's detail page in a web view and drives its favorite and select-store buttons
 * from the store held in CartViewModel.detailShop. newInstance packs the store id, a page address,
 * the toolbar title and the check-in store id into a bundle. h0 inflates the layout and toolbar,
 * and u0 then obtains the view model, wires StoreDetailClickListener to both buttons and sets
 * their labels and state. detailShop must be non-null by the time u0 and showMenu run, since both
 * dereference it. onSelectStoreRequested either selects the store or, when the click listener has
 * set returnFromDialog, returns to the top screen.
 */
package app.fragment.actions;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.j_2;
import androidx.fragment.app.i0_2;

import app.webview.JsBridge;

import com.google.android.material.button.MaterialButton;

import app.databinding.WebViewActionsBinding;

import app.model2.Ticket2;

import model.Counter;

import h1.s0_2;

import app.menu.CartViewModel;

import java.util.Locale;
import java.util.Objects;

import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.ua.android.R;

import app.search.StoreMenuBridge;
import app.search.StoreDetailListener;
import app.webview.BaseWebFragment2;
import app.dialogs.ToolbarListener;
import app.util.AppUtils;
import a0.ColorHolderPlaceholder;
import eventbus.EventBus;
import app.dynamite.ConnectionUtil;
import jp.co.zentevex.util.AppInfoUtil;

public class StoreDetailFragment extends BaseWebFragment2 implements StoreDetailListener, ToolbarListener, app.order.ActionCallback {
    public static final int DEFAULT_REQUEST = 0;
    public WebViewActionsBinding binding;
    public CartViewModel viewModel;
    /**
     * Set only by StoreDetailClickListener just before it opens ReselectStoreDialog;
     * onSelectStoreRequested reads it, and nothing here sets it back to false.
     */
    public boolean returnFromDialog;
    /**
     * Built with this fragment and registered in g0 through requireActivity.r_2.a.
     */
    public final i0_2 backPressedCallback = new i0_2(this, true, 21);

    /**
     * The distance parameter is added to the page address only when distance is above 0, so 0,
     * negative or NaN distances give the shorter form. Locale.US keeps the decimal point in %f a
     * period, so 1.5 formats as 1.500000. All five values also go into the bundle, and h0 and
     * showMenu later read storeName and checkInStoreId from p.
     */
    public static StoreDetailFragment newInstance(int storeId, String storeName, double distance, int checkInStoreId) {
        String url;
        if (0.0d < distance) {
            url = String.format(
                    Locale.US,
                    "https://web.example/app/mypage/shop-detail.html?shopid=%1$d&distance=%2$f",
                    storeId,
                    distance
            );
        } else {
            url = String.format(
                    Locale.US,
                    "https://web.example/app/mypage/shop-detail.html?shopid=%1$d",
                    storeId
            );
        }
        Bundle bundle = new Bundle();
        bundle.putInt("storeId", storeId);
        bundle.putString("key_web_url", url);
        bundle.putString("storeName", storeName);
        bundle.putDouble("distance", distance);
        bundle.putInt("checkInStoreId", checkInStoreId);
        StoreDetailFragment fragment = new StoreDetailFragment();
        fragment.D0(bundle);
        return fragment;
    }

    @Override
    public final void onBackClick() {
        // detailShop is cleared before R().R(), so any code that reads detailShop after this sees
        // null.
        viewModel.setDetailShop(null);
        R().R();
    }

    @Override
    public final void onCloseClick() {
    }

    @Override
    public final void onHelpClick() {
    }

    @Override
    public final JsBridge createJsBridge() {
        StoreMenuBridge bridge = new StoreMenuBridge(this);
        bridge.setStoreDetailListener(this);
        return bridge;
    }

    @Override
    public final WebView getWebView() {
        return binding.webView;
    }

    @Override
    public final void onBackRequested() {
    }

    @Override
    public final void onSetTitle(String title) {
    }

    public final void showMenu() {
        if (!AppInfoUtil.isMenuAvailable(P())) {
            ConnectionUtil.createAlert(A0(), R.string.not_allowed_show_menu, new app.main.listeners.ConfirmDialogAction(13)).show();
            return;
        }
        // This relies on detailShop being set and on findBrand returning a brand for its brand
        // code; a brand without a menu stops here with an alert.
        if (!viewModel.findBrand(((Ticket2) viewModel.detailShop.d()).getBrandCode()).getHasMenu()) {
            ConnectionUtil.createAlert(A0(), R.string.store_has_no_menu, new app.main.listeners.ConfirmDialogAction(14)).show();
            return;
        }
        // Defaults to -1 when the key is missing, so a checked-in user with no recorded check-in
        // store always gets the reselect error below. For example, with a check-in store id of 5,
        // store 5 runs k3.a_2(1) and store 7 shows the alert.
        int checkInStoreId = p.getInt("checkInStoreId", -1);
        // When N() is null, nothing happens at all, not even an alert.
        if (N() != null) {
            if (AppInfoUtil.isCheckedIn(A0())) {
                // While checked in, only the check-in store may be opened
                if (checkInStoreId != -1 && checkInStoreId == ((Ticket2) viewModel.detailShop.d()).getId()) {
                    N().runOnUiThread(new k3.a_2(1));
                    return;
                } else {
                    ConnectionUtil.showAlert(A0(), null, W(R.string.reselect_error_dialog), W(R.string.dialog_ok), new app.main.listeners.ConfirmDialogAction(15));
                    return;
                }
            }
            // When the user is not checked in, the menu step runs through an androidx.activity.b_2
            // runnable built with this fragment.
            N().runOnUiThread(new androidx.activity.b_2(24, this));
        }
    }

    /**
     * Makes the shown store the selected shop, sets order type "1" and hands a new Counter to
     * EventBus.b().f; StoreListFragment uses the same three steps.
     */
    public final void selectStore() {
        viewModel.selectShop((Ticket2) viewModel.detailShop.d());
        viewModel.setOrderType("1");
        EventBus.b().f(new Counter());
    }

    public final void updateFavoriteButton(boolean isFavorite) {
        // true shows the filled icon with the unset label, and false shows the outline icon with
        // the add label.
        if (isFavorite) {
            binding.toggleFavoriteButton.setIconResource(R.drawable.ic_favorite);
            binding.toggleFavoriteButton.setText(R.string.unset_favorite);
        } else {
            binding.toggleFavoriteButton.setIconResource(R.drawable.ic_favorite_border);
            binding.toggleFavoriteButton.setText(R.string.add_favorite);
        }
    }

    @Override
    public final View h0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (WebViewActionsBinding) androidx.databinding.b_2.c(inflater, R.layout.fragment_store_detail, container, false);
        CustomToolbar toolbar = new CustomToolbar(A0());
        BaseBundle bundle = p;
        // storeName falls back to an empty title when p is null.
        String storeName = bundle != null ? bundle.getString("storeName") : "";
        toolbar.toolbarHelper = this;
        androidx.activity.d_2.r(-1, -1, toolbar);
        toolbar.updateToolbarWithMenu(storeName, false, true, "close", false);
        binding.containerToolbar.addView(toolbar);
        return binding.t;
    }

    @Override
    public final void u0(View view, Bundle savedInstanceState) {
        super.u0(view, savedInstanceState);
        viewModel = (CartViewModel) new f.c_2(y0()).l(CartViewModel.class);
        // The button's first state comes from containsCartItem with the shown store's id, the same
        // test the click listener uses to choose between delete and add.
        updateFavoriteButton(viewModel.containsCartItem(((Ticket2) viewModel.detailShop.d()).getId()));
        binding.toggleFavoriteButton.setOnClickListener(new StoreDetailClickListener(this, 0));
        binding.selectStoreButton.setOnClickListener(new StoreDetailClickListener(this, 1));
        Ticket2 selectedShop = (Ticket2) viewModel.detailShop.d();
        Objects.requireNonNull(selectedShop);
        // This sets only the label; the click listener checks isOrderAvailable again to decide
        // where a tap goes.
        if (selectedShop.isOrderAvailable()) {
            binding.selectStoreButton.setText(R.string.select_store_order_button_single_line);
        } else {
            binding.selectStoreButton.setText(R.string.selection_title);
        }
        // When the menu is unavailable, the button stays visible but is disabled and grayed. A
        // brand without a menu hides the button entirely (8 is View.GONE), which overrides both
        // the label and this state.
        if (!AppInfoUtil.isMenuAvailable(A0())) {
            binding.selectStoreButton.setEnabled(false);
            MaterialButton materialButton = binding.selectStoreButton;
            Context ctx = A0();
            Object obj = a0.e_2.a;
            materialButton.setBackgroundColor(a0.c_2.a(ctx, R.color.colorGray1));
        }
        if (!viewModel.findBrand(((Ticket2) viewModel.detailShop.d()).getBrandCode()).getHasMenu()) {
            binding.selectStoreButton.setVisibility(8);
        }
    }

    @Override
    public final void onDialogDismissed() {
    }

    @Override
    public final void onSelectStoreRequested() {
        // returnFromDialog is true when the tap came through the click listener's reselect path,
        // so the user goes back to the top screen instead of selecting this store here.
        if (returnFromDialog) {
            AppUtils.showTopScreen(y0().l());
        } else {
            selectStore();
        }
    }

    @Override
    public final void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);
        Context hostContext = A0();
        s0_2 transitionInflater = new s0_2(hostContext);
        F0(transitionInflater.c(R.transition.slide_down));
        E0(transitionInflater.c(R.transition.slide_up));
        j_2 requireActivity = y0();
        i0_2 callback = backPressedCallback;
        requireActivity.r_2.a(this, callback);
    }
}
