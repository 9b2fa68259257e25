/*
 * Shows the menu screen: a ViewPager2 of category pages with tabs, plus buttons to pick a store,
 * open the cart and close. The activity-scoped CartViewModel holds the chosen shop and order type,
 * and loadMenu is called on resume or on MenuReloadEvent. A MenuRefreshEvent rebuilds the pager
 * from Realm categories and menu items and restores the last opened category for each brand and
 * shop. Events are handled only between onStart and onStop, while the fragment is registered with
 * EventBus. clearTabs tears down the tabs before each reload, and storeId and priceType record
 * what the current pages were built for.
 */
package app.menu2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;

import app.databinding.MenuBinding;
import app.databinding.SelectStoreMenuBaseBinding;
import app.menu.CartViewModel;
import app.menu4.MenuCallbacks;
import app.model2.Category;
import app.model2.Contact;
import app.model2.Receipt;
import app.model2.Ticket2;
import app.network.ApiClient;
import app.order.ActionCallback;
import app.content.MultiTask;

import androidx.lifecycle.ViewModelProvider;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Objects;

import jp.co.zentevex.model.descriptor.PriceTypeDescriptor;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.IdMatchPredicate;
import jp.co.zentevex.util.ToastUtil;

import model.Counter;
import model.MenuRefreshEvent;
import model.MenuReloadEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.google.android.material.tabs.TabLayoutMediator;

import app.actions.ActionClickListener;

public class MenuFragment extends u_2 implements MenuCallbacks, ActionCallback {

    public static final int DEFAULT_MODE = 0;

    /**
     * Set from Counter events; the value 1 makes the pager open on the "904" page rather than the
     * remembered one.
     */
    public int initialTab;
    public SelectStoreMenuBaseBinding binding;
    public CartViewModel viewModel;
    public TabLayoutMediator tabMediator;
    /**
     * Kept so that the previous callback can be removed when the pages are rebuilt.
     */
    private androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Shop id the current pages were built for, with 0 for no shop; onResume compares it, and
     * priceType below, with the view model to decide whether to reload.
     */
    public int storeId = 0;
    public String priceType = "5";

    public MenuFragment() {
        initialTab = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Counter event) {
        // Only the pages are cleared here; they are rebuilt on the next MenuRefreshEvent, which
        // reads the initialTab set on the next line.
        clearTabs();
        initialTab = event.count;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MenuRefreshEvent event) {
        // Records the shop and order type this rebuild uses, so onResume can detect a later
        // change.
        if (viewModel.selectedShop.d() != null) {
            storeId = viewModel.selectedShop.d().getShopId();
        } else {
            storeId = 0;
        }
        priceType = viewModel.getOrderType();

        // With no menu type nothing is rebuilt, but swiping is still re-enabled and the event is
        // tracked at the end.
        String category = viewModel.menuType.d();
        if (category != null) {
            Ticket2 ticket = viewModel.selectedShop.d();
            int shopId = 0;
            if (ticket != null) {
                shopId = ticket.getShopId();
                binding.orderSelectedStoreButton.setText(ticket.getShopName());
            } else {
                binding.orderSelectedStoreButton.setText(R.string.menu_select_store);
            }
            final MenuViewModel menuViewModel = binding.viewModel;
            String orderType = viewModel.getOrderType();
            Realm realm = AppUtil.getMenuRealm();
            // The categories are copied out of Realm so that they stay usable after the realm is
            // closed on the next line.
            ArrayList categories = (ArrayList) realm.copyFromRealm(realm.where(Category.class).findAll());
            realm.close();
            if (!categories.isEmpty()) {
                // The first category that IdMatchPredicate matches against the menu type becomes
                // the brand; if none matches, the adapter keeps its previous brand and items.
                menuViewModel.selectedBrand =
                        (Category) categories.stream()
                                .filter(new IdMatchPredicate(category, 9))
                                .findFirst()
                                .orElse(null);
                if (menuViewModel.selectedBrand != null) {
                    ArrayList allItems = AppUtil.getMenuItems();
                    ArrayList items = new ArrayList<>();
                    // Order types "1" and "5" show every item; any other type keeps only the "902"
                    // and "904" items, which MenuPagerAdapter turns into the favorites page and
                    // the menu list page.
                    if ("1".equals(orderType) || "5".equals(orderType)) {
                        items.addAll(allItems);
                    } else {
                        for (Receipt item : (ArrayList<Receipt>) allItems) {
                            if (item.getStoreName().equals("902")
                                    || item.getStoreName().equals("904")) {
                                items.add(item);
                            }
                        }
                    }
                    menuViewModel.items = items;
                    // indexOfCategory returns 0 when there is no "904" item, so the default falls
                    // back to the first page.
                    menuViewModel.defaultIndex = menuViewModel.indexOfCategory("904");
                    // Takeout orders, and a Counter count of 1, open on the default page instead
                    // of the remembered one.
                    if (PriceTypeDescriptor.isTakeoutTypeSelected(orderType, true)
                            || initialTab == 1) {
                        menuViewModel.selectedIndex = menuViewModel.defaultIndex;
                    } else {
                        // The last opened category is stored per brand and shop
                        Contact contact = AppUtil.getContact(category + (shopId > 0 ? "_" + shopId : "_0"));
                        // For example, menu type "A" with shop 12 gives the key "A_12", and with
                        // no shop it gives "A_0"; the index stays 0 when there is no Contact or no
                        // item matches the saved fax value.
                        int index = 0;
                        if (contact != null) {
                            String prev = contact.getFax();
                            for (int i = 0, count = menuViewModel.items.size(); i < count; i++) {
                                if (((Receipt) menuViewModel.items.get(i)).getStoreName().equals(prev)) {
                                    index = i;
                                    break;
                                }
                            }
                        }
                        menuViewModel.selectedIndex = index;
                    }
                    MenuPagerAdapter pagerAdapter = menuViewModel.adapter;
                    pagerAdapter.brandId = menuViewModel.selectedBrand.getName();
                    pagerAdapter.menuItems = menuViewModel.items;
                    pagerAdapter.priceType = orderType;
                    pagerAdapter.notifyDataSetChanged();
                }
            }

            // Setting the adapter and attaching a new mediator recreates the tabs that clearTabs
            // removed; the MultiTask with code 22 is passed as the mediator's tab configuration.
            binding.viewPager.setAdapter(menuViewModel.adapter);
            tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, new MultiTask(22, menuViewModel));
            tabMediator.attach();
            // Without this step, each refresh would add one more listener, and every one of them
            // would write to Realm on each page change.
            if (pageChangeCallback != null) {
                binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            }
            pageChangeCallback = new androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                // The page opened is kept as the menu key's last opened category (Contact.fax).
                @Override
                public void onPageSelected(int position) {
                    // Ignores positions outside the current list, for example while items are
                    // being replaced.
                    if (menuViewModel.items == null || position >= menuViewModel.items.size()) {
                        return;
                    }
                    // The key is built the same way as when the page is restored, but from
                    // viewModel.getShopId(); only an existing Contact is updated, and none is
                    // created.
                    String key = category + (viewModel.getShopId() > 0 ? "_" + viewModel.getShopId() : "_0");
                    String categoryId = ((Receipt) menuViewModel.items.get(position)).getStoreName();
                    AppUtil.executeMenuTransaction(realm -> {
                        Contact contact = realm.where(Contact.class).equalTo("email", key).findFirst();
                        if (contact != null) {
                            contact.setFax(categoryId);
                        }
                    });
                }
            };
            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);

            // The false argument skips the scroll animation; for takeout orders selectedIndex
            // already equals defaultIndex.
            if (initialTab == 1) {
                binding.viewPager.setCurrentItem(menuViewModel.defaultIndex, false);
            } else {
                binding.viewPager.setCurrentItem(menuViewModel.selectedIndex, false);
            }
            updateShopViews();
            binding.progressIndicator.setVisibility(View.GONE);
        }
        // This runs even when the menu type is null, and it undoes the input lock that clearTabs
        // sets.
        binding.viewPager.setUserInputEnabled(true);
        ToastUtil.trackEvent("api_menu");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MenuReloadEvent event) {
        // Skipped while the fragment is detached or in guest mode, so no reload happens and the
        // pages are left as they are.
        if (getContext() != null && !AppInfoUtil.isGuestMode(getContext())) {
            clearTabs();
            viewModel.loadMenu(getContext(), true);
        }
    }

    /**
     * Empties the tabs and the pager and disables swiping until the next MenuRefreshEvent turns it
     * back on; it needs binding, so it must run only after onCreateView.
     */
    public void clearTabs() {
        if (tabMediator != null && tabMediator.isAttached()) {
            tabMediator.detach();
        }
        binding.tabLayout.removeAllTabs();
        binding.viewPager.setAdapter(null);
        binding.viewPager.setUserInputEnabled(false);
    }

    /**
     * Exactly one of group, container and closeButton is visible, or none: guests without the
     * order-enabled pref see none; with the order flag set the container shows and a shop must
     * exist or requireNonNull throws; a shop that accepts orders shows the close button, and any
     * other shop shows none; with no shop the group shows.
     */
    public void updateShopViews() {
        if (AppInfoUtil.isGuestMode(requireContext())
                && !AppInfoUtil.getBooleanPref(requireContext(), "key_is_order_enabled", false)) {
            binding.group.setVisibility(View.GONE);
            binding.container.setVisibility(View.GONE);
            binding.closeButton.setVisibility(View.GONE);
        } else {
            Ticket2 shop = viewModel.selectedShop.d();
            if (viewModel.orderFlagAlias.d() != null && viewModel.orderFlagAlias.d()) {
                Objects.requireNonNull(shop);
                binding.orderSelectedStoreButton.setText(shop.getShopName());
                binding.group.setVisibility(View.GONE);
                binding.container.setVisibility(View.VISIBLE);
                binding.closeButton.setVisibility(View.GONE);
            } else if (shop != null) {
                binding.orderSelectedStoreButton.setText(shop.getShopName());
                if (shop.isOrderAvailable()) {
                    binding.group.setVisibility(View.GONE);
                    binding.container.setVisibility(View.GONE);
                    binding.closeButton.setVisibility(View.VISIBLE);
                } else {
                    binding.group.setVisibility(View.GONE);
                    binding.container.setVisibility(View.GONE);
                    binding.closeButton.setVisibility(View.GONE);
                }
            } else {
                binding.group.setVisibility(View.VISIBLE);
                binding.container.setVisibility(View.GONE);
                binding.closeButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Guests get no trailing chevron because the store button does nothing for them.
     */
    public void updateShopIcon() {
        if (AppInfoUtil.isGuestMode(requireContext())) {
            binding.orderSelectedStoreButton.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_menu_shop_select, 0, 0, 0);
        } else {
            binding.orderSelectedStoreButton.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.icon_menu_shop_select,
                    0,
                    R.drawable.ic_chevron_right,
                    0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Scoped to the activity, so the shop and order type are shared with the activity's other
        // fragments and outlive this fragment's view.
        viewModel = new ViewModelProvider(requireActivity()).get(CartViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The MenuViewModel built here owns this fragment's pager adapter, which MenuRefreshEvent
        // fills later.
        binding = (SelectStoreMenuBaseBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_menu, container, false);
        MenuViewModel viewModel = new MenuViewModel(this);
        ((MenuBinding) binding).viewModel = viewModel;
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching the mediator when the view is destroyed stops it from holding on to the old
        // TabLayout and ViewPager2.
        if (tabMediator != null && tabMediator.isAttached()) {
            tabMediator.detach();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Ticket2 ticket = viewModel.selectedShop.d();
        if (ticket != null) {
            binding.orderSelectedStoreButton.setText(ticket.getShopName());
            // A reload happens only if the shop id, or the takeout versus non-takeout side of the
            // order type, differs from what the pages were built for; with no shop selected,
            // onResume never reloads.
            if (storeId
                            != ticket.getShopId()
                    || PriceTypeDescriptor.isTakeoutTypeSelected(priceType, false)
                            != PriceTypeDescriptor.isTakeoutTypeSelected(
                                    viewModel.getOrderType(), false)) {
                clearTabs();
                viewModel.loadMenu(getContext(), true);
            }
        }
        updateShopIcon();
        updateShopViews();

        // The score update is sent only when user info exists.
        if (AppInfoUtil.getUserInfo(requireContext()) != null) {
            ApiClient.create(requireContext()).updateSoldevanScore("search_menu");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice, which EventBus rejects; events posted while the
        // fragment is stopped are missed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The progress indicator stays visible until a MenuRefreshEvent with a menu type hides it.
        binding.progressIndicator.setVisibility(View.VISIBLE);
        updateShopIcon();
        // The action codes are those of MenuClickAction: 0 reselects or clears the store, 1 posts
        // CartUpdatedEvent and 2 returns to the top screen.
        binding.orderSelectedStoreButton.setOnClickListener(
                new MenuClickAction(this, DEFAULT_MODE));
        binding.checkCartButton.setOnClickListener(new ActionClickListener(10, this));
        binding.selectStoreButton.setOnClickListener(new MenuClickAction(this, 1));
        binding.closeButton.setOnClickListener(new MenuClickAction(this, 2));
    }

    @Override
    public void onSelectStoreRequested() {
        viewModel.selectShop(null);
        EventBus.getDefault().post(new Counter());
    }

    @Override
    public void onDialogDismissed() {}
}
