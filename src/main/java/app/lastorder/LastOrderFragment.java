package app.lastorder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.i0_2;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.u_2;

import app.databinding.EatInTakeoutBindingBase;
import app.home.ActionClickListener;
import app.menu.CartViewModel;
import app.model2.Ticket2;
import app.network.ApiClient;
import app.network.CallbackDispatcher;

import compat.ColorResolver;

import viewmodel.IncludedLayouts;

import java.util.ArrayList;

import jp.co.zentevex.model.LastOrderMenu;
import jp.co.zentevex.ua.android.R;

public class LastOrderFragment extends u_2 {

    public static final int DEFAULT_POSITION = 0;

    public EatInTakeoutBindingBase binding;
    public LastOrderViewModel2 viewModel;

    public CartViewModel orderViewModel;

    /**
     * Order type codes sent to the API. LastOrderListFragment shows the eat-in title for "1".
     */
    public final String[] orderTypes = {"1", "2"};

    public final i0_2 backPressedCallback = new i0_2(this, true, 16);

    @Override
    public void g0(Bundle savedInstanceState)
    {
        super.g0(savedInstanceState);
    }

    @Override
    public View h0(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState)
    {
        binding = (EatInTakeoutBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_last_order,container,false);
        // A new view model is created on every view creation. The observers registered in u0
        // attach to this instance.
        viewModel = new LastOrderViewModel2();
        binding.getRoot().setOnClickListener(new ActionClickListener(2));
        return binding.getRoot();
    }

    @Override
    public void o0() {
        M = true;
        if (backPressedCallback != null) {
            backPressedCallback.a();
        }
    }

    @Override
    public void q0() {
        M = true;
        final androidx.activity.j_2 activity = y0();
        activity.r_2.b(backPressedCallback);
    }

    @Override
    public void u0(View view, Bundle savedInstanceState) {
        orderViewModel = (CartViewModel) new IncludedLayouts(y0()).get(CartViewModel.class);
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_icon);
        binding.toolbar.setNavigationOnClickListener(new ClickHandler(this, 0));
        this.viewModel.primaryLastOrders.e(Y(), new OrderButtonObserver(this, 0));
        // Both sections start disabled and gray until their observer receives a non-empty list.
        binding.eatInSection.setBackgroundColor(ColorResolver.getColor(A0(), R.color.colorGray1));
        binding.eatInSection.setEnabled(false);
        this.viewModel.secondaryLastOrders.e(Y(), new OrderButtonObserver(this, 1));
        binding.takeoutSection.setBackgroundColor(ColorResolver.getColor(A0(), R.color.colorGray1));
        binding.takeoutSection.setEnabled(false);
        // Requests go out only when this check passes. Otherwise both sections stay disabled.
        if (orderViewModel.menuType.d() != null && orderViewModel.selectedShop != null) {
            String dept = (String) orderViewModel.menuType.d();
            int shopId = ((Ticket2) orderViewModel.selectedShop.d()).getId();
            for (String it : orderTypes) {
                // Request the last orders of this order type
                LastOrderViewModel2 model = viewModel;
                Context context = A0();
                String shop = "" + shopId;
                ApiClient apiClient = ApiClient.create(context);
                // menuType must hold a numeric string, or parseInt throws NumberFormatException.
                int menuTypeId = Integer.parseInt(dept);
                int orderTypeId = Integer.parseInt(it);
                int shopNumber = Integer.parseInt(shop);
                // Each order type gets its own request and its own callback carrying that type
                // code.
                LastOrderCallback callback = new LastOrderCallback(model, it);
                apiClient.api.getLastOrder(menuTypeId, orderTypeId, shopNumber)
                        .enqueue(new CallbackDispatcher(apiClient, callback, 9));
            }
        }
    }

    /**
     * Passes the list and the order type under the keys LastOrderListFragment reads back in u0.
     */
    public void showLastOrderList(String type, ArrayList<LastOrderMenu> menuList) {
        u_2 fragment = new LastOrderListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("last_order_menu_list", menuList);
        args.putString("order_type", type);
        fragment.D0(args);
        p0_2 fragmentManager = y0().l();
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
        transaction.f(android.R.id.content, fragment, null, 1);
        transaction.c(null);
        transaction.e(false);
    }
}
