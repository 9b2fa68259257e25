package app.menu3;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.i0_2;

import anim.TransitionLoader;

import java.util.Objects;

import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;

import app.model2.Product;

import listeners.ActionClickListener;

/**
 * Detail screen for one product, looked up by the "menuId" argument; the order button shows why
 * ordering is blocked or allows adding the product.
 */
public class MenuItemFragment extends MenuDetailFragment{


    public MenuSelectionListener listener;
    public final i0_2 backCallback = new i0_2(this, true, 10);


    @Override
    public void updateOrderButton() {
        // Checks run in priority order (sold out, unavailable today, outside the day part); the
        // first match disables the button and sets its label.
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
            // Only this branch attaches the click listener.
            binding.menuTotalPrice.orderButton.setText(R.string.add_order_button);
            binding.menuTotalPrice.orderButton.setOnClickListener(new ActionClickListener(12, this));

        }
    }


    @Override
    public Product getMenu() {
        // Without arguments there is no product. With arguments, AppUtil.getProduct must find
        // menuId, because its result is dereferenced.
        if (p == null) {
            return null;
        } else {
            String menuId = p.getString("menuId");
            Product product = AppUtil.getProduct(menuId);
            // Uses the current shop's qrCode, the same value MenuListFragment sets on listed
            // products.
            product.qrCode = viewModel.getCurrentShop().qrCode;
            return product;
        }
    }

    @Override
    public void setupToolbar() {
        CustomToolbar customToolbar = new CustomToolbar(A0());
        String menuName = "";
        if (p != null) {
            menuName = p.getString("menuName");
        }
        customToolbar.toolbarHelper = this;
        // The toolbar fills toolbarContainer.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        customToolbar.setLayoutParams(layoutParams);
        customToolbar.updateToolbarWithMenu(menuName, false, true, "back", false);
        binding.containerToolbar.addView(customToolbar);
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Objects.toString(E);
        // E is preferred over the host context; if neither implements MenuSelectionListener,
        // listener stays null.
        if (E instanceof MenuSelectionListener) {

            listener = (MenuSelectionListener) E;
        } else if (context instanceof MenuSelectionListener) {

            listener = (MenuSelectionListener) context;
        }
    }
    @Override
    public void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);
        // Register backCallback on the host activity
        y0().r_2.a(this, backCallback);
        Context context = A0();
        TransitionLoader transition = new TransitionLoader(context);
        F0(transition.load(R.transition.slide_left));
        E0(transition.load(R.transition.slide_right));
    }
}
