package app.lastorder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.i0_2;
import androidx.fragment.app.u_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;

import app.common.IndexedClickListener;
import app.content.MultiTask;
import app.databinding.AbstractLastOrderBinding;
import app.menu.CartViewModel;

import viewmodel.IncludedLayouts;

import java.util.ArrayList;

import jp.co.zentevex.model.LastOrderMenu;
import jp.co.zentevex.ua.android.R;

/**
 * Shows the menus of one order type, passed as arguments by LastOrderFragment.showLastOrderList.
 */
public class LastOrderListFragment extends u_2 {
    public static final int DEFAULT_TYPE = 0;

    public AbstractLastOrderBinding binding;

    public ArrayList<LastOrderMenu> menuList;

    public final i0_2 backPressedCallback = new i0_2(this, true, 17);

    public String orderType;

    @Override
    public View h0(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState)
    {
        binding = (AbstractLastOrderBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.last_order_list_fragment,container,false);
        LastOrderViewModel viewModel = new LastOrderViewModel();
        return binding.getRoot();
    }

    @Override
    public void o0() {
        M = true;
        backPressedCallback.a();
    }

    @Override
    public void q0() {
        M = true;
        final androidx.activity.j_2 activity = y0();
        activity.r_2.b(backPressedCallback);
    }

    @Override
    public void u0(View view, Bundle savedInstanceState) {
        final CartViewModel thisViewModel =
                (CartViewModel) new IncludedLayouts(
                        y0()).get(
                                CartViewModel.class);

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(new IndexedClickListener(19, this));

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        A0();
        LinearLayoutManager layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        Bundle arguments = p;
        // Without arguments, the toolbar title and the list stay empty.
        if (arguments != null) {
            orderType = arguments.getString("order_type");
            menuList = arguments.getParcelableArrayList("last_order_menu_list");
            // Requires order_type. If it is absent, orderType is null and this line throws
            // NullPointerException. Any value other than "1" shows the take-out title.
            binding.toolbar.setTitle(A0().getString(orderType.equals("1") ? R.string.eat_in_last_order : R.string.take_out_last_order));

            A0();
            ArrayList<LastOrderMenu> menus = menuList;
            MultiTask itemClickListener = new MultiTask(26, this);
            // MenuGroupAdapter copies menuList and inserts rows for set menus, so its positions
            // can differ from menuList indices.
            j0_2 adapter = new MenuGroupAdapter(menus, itemClickListener);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            Context context = A0();
            recyclerView.i(new androidx.recyclerview.widget.l_2(context));
            adapter.d();
        }
    }

}
