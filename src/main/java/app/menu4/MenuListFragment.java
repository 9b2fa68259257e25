/*
 * Base fragment for the menu lists: a three-column grid RecyclerView whose rows come from
 * getItems, which subclasses override and fill before calling super.onViewCreated. onAttach must
 * come first, since it fetches the activity-scoped CartViewModel and padding sizes that
 * onCreateView uses for the list's bottom padding. Tapping a product goes through onMenuSelected,
 * which hands the product to the view model and pushes a MenuDetailFragment over the whole
 * activity content. onDestroyView empties a MenuAdapter's list before the view goes away.
 */
package app.menu4;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;
import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.RecyclerListBinding;

import app.menu.CartViewModel;

import app.menu3.MenuDetailFragment;
import app.menu3.MenuListAdapter;

import app.model2.Ticket2;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import jp.co.zentevex.ua.android.R;

public class MenuListFragment extends u_2 {

    public static final int DEFAULT_VALUE = 0;

    public RecyclerListBinding binding;

    public CartViewModel viewModel;

    public MenuSelectionListener listener;

    /**
     * Returns a fresh empty list, so the base fragment alone shows no rows.
     */
    public ArrayList getItems() {
        return new ArrayList();
    }

    public void onMenuSelected(MenuEntry item) {
        String id = item.product.getCode();
        // The product is tagged with the current order type before it is passed to selectedMenu.h.
        item.product.selector = this.viewModel.getOrderType();
        this.viewModel.selectedMenu.h(item.product);

        this.showMenuDetail(item.product.getCode(), item.product.getTitle());
    }

    public final void showMenuDetail(final String id, final String name) {
        FragmentManager fm = this.requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        Bundle args = new Bundle();
        args.putString("menuId", id);
        args.putString("menuName", name);
        Fragment fragment = new MenuDetailFragment();
        fragment.setArguments(args);
        // add, not replace, keeps the list fragment underneath; with addToBackStack, Back removes
        // the detail and reveals the list again.
        transaction.add(android.R.id.content, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public int paddingDefault;
    public int paddingSelected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Scoped to the activity, so every fragment in it gets the same CartViewModel instance.
        CartViewModel viewModel = (CartViewModel) new ViewModelProvider(requireActivity()).get(CartViewModel.class);
        this.viewModel = viewModel;

        this.paddingDefault = getResources().getDimensionPixelSize(R.dimen.menu_list_padding_default);
        this.paddingSelected = getResources().getDimensionPixelSize(R.dimen.menu_list_padding_only_store_selected);

        // The host activity is preferred as listener, then the parent fragment; if neither
        // implements MenuSelectionListener the listener stays null.
        if (context instanceof MenuSelectionListener) {
            this.listener = (MenuSelectionListener) context;
        }
        else {
            Fragment parent = getParentFragment();
            if (parent instanceof MenuSelectionListener) {
                this.listener = (MenuSelectionListener)parent;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerListBinding) DataBindingUtil.inflate(
          inflater,
          R.layout.fragment_menu_list,
          container,
          false
        );

        new HashMap<>();

        new LinkedHashSet<>();

        {
            this.binding.recyclerView.setHasFixedSize(true);
        }

        {
            Ticket2 selected = (Ticket2) this.viewModel.selectedShop.d();
            // Top, start and end padding from the layout are kept; only the bottom value changes.
            int padding = this.binding.recyclerView.getPaddingTop();
            int padding2 = this.binding.recyclerView.getPaddingStart();
            int padding3 = this.binding.recyclerView.getPaddingEnd();

            // paddingSelected is used only when a shop is selected and available and the order
            // type is not valid; every other case uses paddingDefault.
            if (!(selected != null && selected.isAvailable()) || this.viewModel.isOrderTypeValid()) {
                this.binding.recyclerView.setPadding(padding2, padding, padding3, paddingDefault);
            }
            else {
                this.binding.recyclerView.setPadding(padding2, padding, padding3, paddingSelected);
            }
        }

        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        if (this.binding.recyclerView.getAdapter() instanceof MenuAdapter) {
            MenuAdapter adapter = (MenuAdapter) this.binding.recyclerView.getAdapter();
            List currentItems = adapter.items;
            if (currentItems != null) {
                int size = currentItems.size();
                adapter.items.clear();
                adapter.notifyItemRangeRemoved(0, size);
            }
        }

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        ArrayList items = this.getItems();
        MenuListAdapter adapter = new MenuListAdapter(this, items, this, 1);

        this.requireContext();
        // MenuSpanSizeLookup decides how many of the 3 columns each row takes.
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 3);
        layoutManager.setSpanSizeLookup(new MenuSpanSizeLookup(adapter));

        this.binding.recyclerView.setLayoutManager(layoutManager);

        {
            int itemMargin = this.getResources().getDimensionPixelSize(R.dimen.menu_list_side_margin);
            // The side margin is also the width by which full-span rows are stretched to each
            // side.
            this.binding.recyclerView.addItemDecoration(new GridSpacingDecoration(itemMargin));
        }

        this.binding.recyclerView.setAdapter(adapter);
    }
}
