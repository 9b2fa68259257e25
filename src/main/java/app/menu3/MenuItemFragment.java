/*
 * Shows one product on the detail screen inherited from MenuDetailFragment. getMenu loads the
 * product named by the "menuId" argument and stamps the current shop's selector on it.
 * setupToolbar adds a toolbar titled from "menuName", and updateOrderButton sets the order button
 * from the product's availability. onAttach picks the MenuSelectionListener, and onCreate installs
 * the slide transitions and a Back handler that pops this screen.
 */
package app.menu3;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;

import androidx.transition.TransitionInflater;

import java.util.Objects;

import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;

import app.model2.Product;

import app.actions.ActionClickListener;

public class MenuItemFragment extends MenuDetailFragment{


    public MenuSelectionListener listener;
    /**
     * Passing this fragment as owner in addCallback lets the dispatcher consult the callback only
     * while the fragment is started, and drop it when the fragment is destroyed.
     */
    public final OnBackPressedCallback backCallback = new androidx.activity.OnBackPressedCallback(true) {
        // Back returns to the screen below, as the toolbar's back button does.
        @Override
        public void handleOnBackPressed() {
            getParentFragmentManager().popBackStack();
        }
    };


    @Override
    public void updateOrderButton() {
        // Checks run in priority order: an item that is sold out and also unavailable today shows
        // only the sold-out text.
        if (menu.isSoldOut()) {
            binding.menuTotalPrice.orderButton.setEnabled(false);
            binding.menuTotalPrice.orderButton.setText(R.string.menu_not_available_sold_out);
        } else if (menu.isUnavailableToday()) {
            binding.menuTotalPrice.orderButton.setEnabled(false);
            binding.menuTotalPrice.orderButton.setText(R.string.menu_not_available_today);
        } else if (!isDayPartAvailable()) {

            binding.menuTotalPrice.orderButton.setEnabled(false);
            binding.menuTotalPrice.orderButton.setText(R.string.menu_not_available_day_part);
        } else {
            binding.menuTotalPrice.orderButton.setText(R.string.add_order_button);
            // Only the available branch attaches a click listener; the three other branches only
            // disable the button and set a reason text.
            binding.menuTotalPrice.orderButton.setOnClickListener(new ActionClickListener(12, this));

        }
    }


    @Override
    public Product getMenu() {
        // Returns null without arguments; otherwise the menuId must resolve to a product, since
        // the selector is assigned on the lookup's result.
        if (getArguments() == null) {
            return null;
        } else {
            String menuId = getArguments().getString("menuId");
            Product product = AppUtil.getProduct(menuId);
            product.selector = viewModel.getCurrentShop().selector;
            return product;
        }
    }

    @Override
    public void setupToolbar() {
        CustomToolbar customToolbar = new CustomToolbar(requireContext());
        String menuName = "";
        // menuName stays empty only when there are no arguments; a bundle lacking the key gives
        // null from getString.
        if (getArguments() != null) {
            menuName = getArguments().getString("menuName");
        }
        customToolbar.toolbarHelper = this;
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        customToolbar.setLayoutParams(layoutParams);
        customToolbar.updateToolbarWithMenu(menuName, false, true, "back", false);
        binding.containerToolbar.addView(customToolbar);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Objects.toString(getParentFragment());
        // The parent fragment takes precedence over the activity; if neither implements
        // MenuSelectionListener, listener stays null.
        if (getParentFragment() instanceof MenuSelectionListener) {

            listener = (MenuSelectionListener) getParentFragment();
        } else if (context instanceof MenuSelectionListener) {

            listener = (MenuSelectionListener) context;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Register backCallback on the host activity
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
        Context context = requireContext();
        TransitionInflater transition = TransitionInflater.from(context);
        setExitTransition(transition.inflateTransition(R.transition.slide_left));
        setEnterTransition(transition.inflateTransition(R.transition.slide_right));
    }
}
