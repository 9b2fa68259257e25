/*
 * Shows the detail screen for one product. onViewCreated reads the current product from the shared
 * CartViewModel and works out its favourite state from the stored Basket. It then gives the
 * product, the active coupon and the order type to a FavoriteMenuAdapter that lists the product
 * and its option rows. Option picks return through onSubmenuSelected, which updates the chosen
 * group, re-checks required choices and recomputes the total. updateOrderButton sets the order
 * button's text and action, and EventBus favourite events refresh the header while the fragment is
 * resumed.
 */
package app.menu3;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.content.MultiTask;
import app.databinding.CardListBinding;
import app.dialogs.ToolbarListener;
import app.menu2.SubmenuListener;
import app.menu.CartViewModel;
import app.model2.Basket;
import app.model2.Coupon;
import app.model2.Product;
import app.model2.TravelStop;
import model.NamedFlag;

import androidx.transition.TransitionInflater;

import io.realm.RealmList;
import io.realm.RealmQuery;

import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.model.descriptor.PriceTypeDescriptor;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.IdMatchPredicate;


import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MenuDetailFragment extends androidx.fragment.app.u_2 implements MenuSelectionListener, ToolbarListener, SubmenuListener {

    public static final int DEFAULT_MODE = 0;

    public boolean initialized = true;
    /**
     * Adapter position of the group that onSubmenuSelected changes; it must index adapter.items
     * when a choice arrives.
     */
    public int selectedIndex;

    public Product menu;
    public CartViewModel viewModel;
    public CardListBinding binding;

    /**
     * A menu with no coupon ids is always available. Otherwise the current coupon must exist and
     * its id must appear in the menu's coupon list.
     */
    public final boolean isDayPartAvailable() {
        boolean dayCheck;
        Coupon coupon = AppUtil.findCoupon(viewModel.getShopId(), viewModel.getEffectiveIndex());

        // 商品詳細 Check menu time
        if(menu.getCoupons() == null || menu.getCoupons().isEmpty())
            dayCheck = true;
        else
            dayCheck = coupon != null && menu.getCoupons().stream().anyMatch(new OptionPredicate(coupon, 1));

        return dayCheck;
    }

    public final void updatePrice() {
        if (menu == null) return;
        MenuDetailAdapter adapter = (MenuDetailAdapter) binding.detailContainer.getAdapter();
        // Only the digits of the label are kept, so a label of "1,200 yen" gives 1200. The label
        // needs at least one digit, because parseInt of an empty string throws
        // NumberFormatException.
        int price = Integer.parseInt(menu.getSelectedLabel().replaceAll("[^0-9]", ""));
        int option = 0;

        // Every selected stop in every group adds its numeric type value. Example: with a base of
        // 1200 and selected types "50" and "100", the total shown is 1350.
        for (OptionGroup group : adapter.items) {
            for (TravelStop select : group.selected) {
                if(select.getType() != null && !select.getType().isEmpty())
                    option += Integer.parseInt(select.getType());
            }
        }

        int totalPrice = price + option;
        binding.menuTotalPrice.priceView.setText(getString(R.string.order_price_format, totalPrice));
    }

    public void updateOrderButton() {
        // Checks run in this order, so a sold-out product shows the sold-out text even when it is
        // also unavailable today or outside its day part. The last branch sets only text and
        // action; enabled state stays as allRequiredChosen left it. Otherwise the whole price card
        // is hidden.
        if(menu != null && viewModel.orderFlagAlias.d() != null && viewModel.orderFlagAlias.d()) {
            if(menu.isSoldOut()) {
                binding.menuTotalPrice.orderButton.setEnabled(false);
                binding.menuTotalPrice.orderButton.setText(R.string.menu_not_available_sold_out);
            } else if(menu.isUnavailableToday()) {
                binding.menuTotalPrice.orderButton.setEnabled(false);
                binding.menuTotalPrice.orderButton.setText(R.string.menu_not_available_today);
            } else if(!isDayPartAvailable()) {
                binding.menuTotalPrice.orderButton.setEnabled(false);
                binding.menuTotalPrice.orderButton.setText(R.string.menu_not_available_day_part);
            } else {
                boolean setupRequired = menu.hasSetDrinkChoice();
                if(setupRequired) {
                    binding.menuTotalPrice.orderButton.setText(R.string.select_set_drink);
                    // Action 0 in OptionClickListener opens MenuListFragment for the choice;
                    // action 1 places the order with the selected options.
                    binding.menuTotalPrice.orderButton.setOnClickListener(new OptionClickListener(this, 0));
                } else {
                    binding.menuTotalPrice.orderButton.setText(R.string.add_order_button);
                    binding.menuTotalPrice.orderButton.setOnClickListener(new OptionClickListener(this, 1));
                }
            }
        } else
            binding.cardView.setVisibility(View.GONE);
    }

    /**
     * Get a reference for the selected menu item directly
     * @return Selected menu object from the client
     */
    public Product getMenu() {
        return viewModel.getCurrentShop();
    }

    public void setupToolbar() {
        CustomToolbar toolbar;
        toolbar = new CustomToolbar(A0());

        // With no arguments the title is empty; if arguments exist without "menuName", getString
        // yields null.
        BaseBundle args = getArguments();
        String menuText = args != null ? args.getString("menuName") : "";
        toolbar.toolbarHelper = this;
        // -1 is MATCH_PARENT for both width and height.
        toolbar.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        toolbar.updateToolbarWithMenu(menuText, false, true, "close", false);

        binding.containerToolbar.addView(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Context ctx = A0();
        final TransitionInflater transitionInflater = TransitionInflater.from(ctx);
        // The screen slides up on entry and down on exit.
        setExitTransition(transitionInflater.inflateTransition(R.transition.slide_down));
        setEnterTransition(transitionInflater.inflateTransition(R.transition.slide_up));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(y0()).get(CartViewModel.class);
        binding = (CardListBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_menu_detail_info, container, false);
        // setupToolbar adds its view into binding, so it must run after the inflate above.
        setupToolbar();

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        viewModel.modeLive.h(null);

        // After this point, binding, viewModel and menu are null until the view is created again;
        // updatePrice already returns early on a null menu.
        binding = null;
        viewModel = null;
        menu = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // menu is null when the view model has no current product, and the screen then hides its
        // price card.
        menu = getMenu();
        if(menu != null) {
            Coupon coupon = AppUtil.findCoupon(viewModel.getShopId(), viewModel.getEffectiveIndex());
            String orderType = viewModel.orderType.d();

            boolean takeout;
            if (orderType == null) takeout = false;
            else takeout = PriceTypeDescriptor.isTakeoutTypeSelected(orderType, true);
            // The adapter compares this code with each stop's secondary items: "2" for takeout,
            // "1" otherwise. A null order type counts as not takeout.
            String infoId = takeout ? "2" : "1";

            boolean orderPermit = viewModel.orderFlagAlias.d() != null && viewModel.orderFlagAlias.d();
            boolean addOption = orderPermit;

            // Apply filter for member coupon to menu detail
            final Product cur = menu;
            String menuId = cur.getMenuId();
            String category = cur.selector;
            // The store id text must parse as an int, and the Basket is found by matching it
            // against the "quantity" field.
            int storeId = Integer.parseInt(cur.getStoreIdText());

            boolean isFavorite = false;
            final io.realm.Realm realm = AppUtil.openRealm();
            final RealmQuery query = realm.where(Basket.class);
            query.equalTo("quantity", storeId);
            final Basket burger = (Basket) query.findFirst();

            // Objects read from the query are valid only while the realm is open. So every path
            // finishes its favourite match before closing the realm, and each path closes it
            // exactly once.
            if(burger == null) {
                realm.close();
            } else {
                // Selectors "1" and "5" look up the menu id in the basket's items; "2", "3" and
                // "6" look it up in its discounts. Any other selector is never a favourite.
                switch (category) {
                    case "1":
                    case "5":
                        if (burger.getItems() != null && !burger.getItems().isEmpty()) {
                            isFavorite = burger.getItems().stream().anyMatch(new IdMatchPredicate(menuId, 0));
                            realm.close();
                        } else
                            realm.close();

                        break;

                    case "2":
                    case "3":
                    case "6":
                        if (burger.getDiscounts() != null && !burger.getDiscounts().isEmpty()) {
                            isFavorite = burger.getDiscounts().stream().anyMatch(new IdMatchPredicate(menuId, 1));
                            realm.close();
                        } else
                            realm.close();

                        break;

                    default: realm.close();
                        break;
                }
            }
            // The adapter later passes this flag to the header's updateFavorite on an
            // "update_data" refresh.
            cur.favoriteFlag = isFavorite;

            final RealmList<String> couponList = cur.getCoupons();
            boolean couponPassed = couponList == null || couponList.isEmpty();
            // Same rule as isDayPartAvailable. Example: a coupon list [A] with coupon B, or with
            // no coupon, fails, so addOption turns false and the adapter shows only the header.
            if (!couponPassed) {
                if (coupon != null) {
                    couponPassed = couponList.stream().
                            anyMatch(new OptionPredicate(coupon, 0));
                }
            }
            addOption = addOption && couponPassed;

            binding.detailContainer.setHasFixedSize(true);
            binding.detailContainer.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
            // The adapter is built once per view, so its rows reflect the coupon, order type and
            // order permission at this moment.
            binding.detailContainer.setAdapter(new FavoriteMenuAdapter(this, cur, addOption, coupon, infoId));
        } else
            binding.cardView.setVisibility(View.GONE);

        // Initialize selected option button listener
        MenuDetailAdapter adapter = (MenuDetailAdapter) binding.detailContainer.getAdapter();
        if(adapter != null) {
            // The button starts disabled when a required group has no default choice.
            boolean choiceAllowed = adapter.allRequiredChosen();
            binding.menuTotalPrice.orderButton.setEnabled(choiceAllowed);

            // handle the region for selected option
            boolean hasOption = false;
            // A group with a route means at least one option row exists; the header has no route.
            for (OptionGroup group : adapter.items) {
                if(group.option == null) continue;
                hasOption = true;
                break;
            }

            if(hasOption) {
                binding.selectedOptions.setVisibility(View.VISIBLE);
            }
        }

        updateOrderButton();
        initialized = true;

        viewModel.orderDataAlias.observe(getViewLifecycleOwner(), new MultiTask(23, this));
    }

    @Override
    public final void onBackClick() { getParentFragmentManager().popBackStack(); }

    @Override
    public final void onCloseClick() { }

    @Override
    public final void onHelpClick() { }

    @Override
    public final void onSubmenuSelected(TravelStop child) {
        // Afterwards the group at selectedIndex holds at most one stop: the old pick is dropped,
        // and child takes its place unless it is null, which just clears it. The row is then
        // rebound, and the button and price follow the new selection.
        MenuDetailAdapter adapter = (MenuDetailAdapter) binding.detailContainer.getAdapter();
        if(!adapter.items.get(selectedIndex).selected.isEmpty()) {
            adapter.items.get(selectedIndex).selected.clear();
        }

        if(child != null)
            adapter.items.get(selectedIndex).selected.add(child);

        adapter.notifyItemChanged(selectedIndex);
        boolean choiceAllowed = adapter.allRequiredChosen();

        binding.menuTotalPrice.orderButton.setEnabled(choiceAllowed);
        updatePrice();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Register for value changes with the event bus
        if(!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check avoids EventBus's error on registering the same subscriber
            // twice.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Unregister from the event bus while stopped
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * This runs on the main thread, so the adapter can be changed directly. Only events whose name
     * equals this screen's "menuId" argument apply, so that argument must be set. Position 0 with
     * "update_data" refreshes just the header's favourite state instead of rebinding the row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NamedFlag response) {
        if(getArguments().getString("menuId").equals(response.name) && binding.detailContainer.getAdapter() instanceof MenuDetailAdapter) {
            MenuDetailAdapter adapter = (MenuDetailAdapter) binding.detailContainer.getAdapter();
            // The weak product reference is null after the adapter detaches, and the event is then
            // ignored.
            if (adapter.menuRef.get() != null) {
                adapter.menuRef.get().favoriteFlag = response.enabled;
                adapter.notifyItemChanged(0, "update_data");
            }
        }
    }
}
