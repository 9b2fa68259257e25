/*
 * Builds the set-menu selection grid for the shop selected in the shared CartViewModel. onAttach
 * picks the MenuSelectionListener and the activity-scoped view model, and onCreateView inflates
 * the layout and toolbar. onViewCreated must run after both: it reads the shop's receipt and
 * discounts from the menu Realm, and turns each discount with matching products into list entries.
 * It then installs a three-span grid with a MenuListAdapter over menuItems. Back, from the key or
 * the toolbar, pops this screen.
 */
package app.menu3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;
import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.GridLayoutManager;

import androidx.transition.TransitionInflater;

import app.databinding.CustomToolbarBindingBase;
import app.dialogs.ToolbarListener;
import app.menu.CartViewModel;
import app.menu4.GridSpacingDecoration;
import app.menu4.MenuEntry;
import app.menu4.MenuSpanSizeLookup;
import app.model2.Contact;
import app.model2.Discount;
import app.model2.Product;
import app.model2.Receipt;
import app.model2.Ticket2;

import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;

import androidx.lifecycle.ViewModelProvider;

public class MenuListFragment extends u_2 implements ToolbarListener {

    public CustomToolbarBindingBase binding;
    public MenuSelectionListener listener;
    public CartViewModel viewModel;
    public ArrayList<MenuEntry> menuItems;
    public final OnBackPressedCallback backCallback = new androidx.activity.OnBackPressedCallback(true) {
        // Back returns to the screen below, as the toolbar's back button does.
        @Override
        public void handleOnBackPressed() {
            getParentFragmentManager().popBackStack();
        }
    };

    /**
     * Read by SortKeyFunction when it sorts this screen's entries.
     */
    public static final int DEFAULT_POSITION = 0;

    public MenuListFragment() {

    }

    @Override
    public void onCloseClick() {
        // Do nothing
    }

    @Override
    public void onBackClick() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onHelpClick() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof MenuSelectionListener) {
            listener = (MenuSelectionListener) getParentFragment();
        } else if (context instanceof MenuSelectionListener) {
            listener = (MenuSelectionListener) context;
        }
        // Scoped to the activity, so this fragment shares the same CartViewModel, and its selected
        // shop, with other fragments of that activity.
        viewModel = (CartViewModel) new ViewModelProvider(requireActivity()).get(CartViewModel.class);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        TransitionInflater transition = TransitionInflater.from(context);
        setExitTransition(transition.inflateTransition(R.transition.slide_left));
        setEnterTransition(transition.inflateTransition(R.transition.slide_right));
        // Register backCallback on the host activity
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_menu_list, container, false);
        binding.recyclerView.setHasFixedSize(true);
        binding.customToolbar.toolbarHelper = this;
        binding.customToolbar.updateToolbarWithMenu(getString(R.string.set_menu_select), false, true, "back", false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Ticket2 currentShop = (Ticket2) viewModel.selectedShop.d();
        // Assumes a shop is selected. The contact id joins group id and shop id with an
        // underscore; for example, group 5 and shop 12 give "5_12".
        String id = currentShop.getGroupId()+"_"+currentShop.getId();
        Contact selectedMemberContact = AppUtil.getContact(id);
        // Without a contact a fixed fallback id is used, so the receipt query below still runs.
        String  userId = selectedMemberContact != null ? selectedMemberContact.getPhone() : "1-2";
        io.realm.Realm realm = AppUtil.getMenuRealm();
        RealmQuery receiptQuery = realm.where(Receipt.class);
        receiptQuery.equalTo("storeName", userId);
        Receipt orderHistoryOpt = (Receipt) receiptQuery.findFirst();
        if (orderHistoryOpt != null) {
            // Copied out before realm.close(), because a managed Realm object can't be read once
            // its Realm is closed.
            orderHistoryOpt = realm.copyFromRealm(orderHistoryOpt);
        }
        realm.close();
        if(orderHistoryOpt == null){
            // No receipt leaves menuItems null, and that null is handed to the adapter below.
            menuItems = null;
        } else {

            ArrayList<Discount> discounts = AppUtil.getDiscounts(orderHistoryOpt.getStoreName());

            HashMap<String, List<Product>> filteredMenuMap = new HashMap<>();

            // Each discount's title is matched against product imageUrl, and only titles with at
            // least one match enter the map. Duplicate titles share one key, so both such
            // discounts later get the same product list.
            for (Discount discount : discounts) {
                // both values are read before the lookup, results unused
                discount.getTitle();
                discount.getDescription();

                String title = discount.getTitle();
                // Each lookup opens and closes its own Realm instance, and copies the results so
                // they outlive the close.
                io.realm.Realm productRealm = AppUtil.getMenuRealm();
                RealmQuery productQuery = productRealm.where(Product.class);
                productQuery.equalTo("imageUrl", title);
                ArrayList<Product> matchingProducts = (ArrayList<Product>) productRealm.copyFromRealm(productQuery.findAll());
                productRealm.close();

                if (!matchingProducts.isEmpty()) {
                    filteredMenuMap.put(discount.getTitle(), matchingProducts);
                }
            }

            String qrCode = viewModel.getCurrentShop().selector;
            ArrayList<MenuEntry> combinedList = new ArrayList<>();

            // With no matches at all, combinedList stays empty, so even the title entry is left
            // out.
            if (!discounts.isEmpty() && !filteredMenuMap.isEmpty()) {
                ArrayList<MenuEntry> categoryItems = new ArrayList<>();

                ArrayList<MenuEntry> menuItemsList = new ArrayList<>(discounts.size());

                // Builds two lists in step: menuItemsList gets one header per matched discount,
                // while categoryItems gets that discount's description, products and spacer. For
                // discounts A and B the final list is title, header A, header B, description A,
                // products A, spacer A, description B, products B, spacer B.
                for (Discount discount : discounts) {
                    List<Product> products = filteredMenuMap.get(discount.getTitle());
                    if (products != null && !products.isEmpty()) {
                        // Add category header
                        MenuEntry categoryHeader = new MenuEntry();
                        categoryHeader.viewType = 3;
                        categoryHeader.subtitle = discount.getUnit();
                        categoryHeader.title = discount.getDescription();
                        menuItemsList.add(categoryHeader);

                        // Add discount description
                        MenuEntry discountDescription = new MenuEntry();
                        discountDescription.viewType = 2;
                        discountDescription.title = discount.getDescription();
                        categoryItems.add(discountDescription);

                        ArrayList<MenuEntry> categoryProducts = new ArrayList<>();
                        for (Product product : products) {
                            // The products are Realm copies, so setting the selector here changes
                            // only the objects used by this list.
                            product.selector = qrCode;
                            // Products with no variants are skipped; a section whose products all
                            // lack variants still gets its description and spacer.
                            if (!product.getVariants().isEmpty()) {
                                MenuEntry item = new MenuEntry();
                                item.viewType = 0;
                                item.product = product;
                                categoryProducts.add(item);
                            }
                        }

                        // Sort category products by sort order
                        categoryProducts.sort(Comparator.comparingInt(new SortKeyFunction(0)));

                        if (!categoryProducts.isEmpty()) {
                            categoryItems.addAll(categoryProducts);
                        }

                        // Add category space
                        MenuEntry categorySpace = new MenuEntry();
                        categorySpace.viewType = 6;
                        categoryItems.add(categorySpace);
                    }
                }

                // Add receipt store title to the top of the list
                MenuEntry receiptTitle = new MenuEntry();
                receiptTitle.viewType = 1;
                // The title is the receipt date followed by the category_list string, joined
                // without a separator.
                receiptTitle.title = orderHistoryOpt.getDate() + getString(R.string.category_list);
                combinedList.add(receiptTitle);

                combinedList.addAll(menuItemsList);
                combinedList.addAll(categoryItems);
            }

            this.menuItems = combinedList;
        }

        MenuListAdapter adapter;

        adapter = new MenuListAdapter(this, menuItems, this, 0);

        // requires the fragment to be attached to a context
        requireContext();
        // Three spans per row; MenuSpanSizeLookup over the adapter decides how many spans each
        // position takes.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        layoutManager.setSpanSizeLookup(new MenuSpanSizeLookup(adapter));

        binding.recyclerView.setLayoutManager(layoutManager);
        int sideMargin = getResources().getDimensionPixelSize(R.dimen.menu_list_side_margin);
        binding.recyclerView.addItemDecoration(new GridSpacingDecoration(sideMargin));

        // The adapter is set last, after the layout manager and spacing decoration are in place.
        binding.recyclerView.setAdapter(adapter);
    }



}
