/*
 * Shows a single list of last orders taken from its arguments. The order type selects the toolbar
 * title, and the menus fill a vertical RecyclerView through MenuGroupAdapter. As on the previous
 * screen, a Back callback is added on resume and removed on pause, so it handles Back only while
 * this fragment is in front.
 */
package app.lastorder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.MultiTask;
import app.databinding.AbstractLastOrderBinding;
import app.menu.CartViewModel;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import jp.co.zentevex.model.LastOrderMenu;
import jp.co.zentevex.ua.android.R;

public class LastOrderListFragment extends u_2 {
    public static final int DEFAULT_TYPE = 0;

    public AbstractLastOrderBinding binding;

    public ArrayList<LastOrderMenu> menuList;

    public final OnBackPressedCallback backPressedCallback = new androidx.activity.OnBackPressedCallback(true) {
        // Back returns to the screen below.
        @Override
        public void handleOnBackPressed() {
            getParentFragmentManager().popBackStack();
        }
    };

    public String orderType;

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState)
    {
        binding = (AbstractLastOrderBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.last_order_list_fragment,container,false);
        LastOrderViewModel viewModel = new LastOrderViewModel();
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        backPressedCallback.remove();
    }

    @Override
    public void onResume() {
        super.onResume();
        final androidx.activity.ComponentActivity activity = requireActivity();
        activity.getOnBackPressedDispatcher().addCallback(backPressedCallback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        final CartViewModel thisViewModel =
                (CartViewModel) new ViewModelProvider(
                        requireActivity()).get(
                                CartViewModel.class);

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        binding.toolbar.setNavigationOnClickListener(new app.actions.ActionClickListener(19, this));

        RecyclerView recyclerView = binding.recyclerView;
        // Declares that content changes never resize the RecyclerView itself, so updates need not
        // trigger a relayout of its parent.
        recyclerView.setHasFixedSize(true);
        requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        Bundle arguments = getArguments();
        // Without arguments, no layout manager or adapter is set, so the list stays empty.
        if (arguments != null) {
            // When arguments exist, the order type must be present, because a null value makes
            // equals below throw NullPointerException.
            orderType = arguments.getString("order_type");
            // This may be null. MenuGroupAdapter turns a null list into zero rows.
            menuList = arguments.getParcelableArrayList("last_order_menu_list");
            binding.toolbar.setTitle(requireContext().getString(orderType.equals("1") ? R.string.eat_in_last_order : R.string.take_out_last_order));

            requireContext();
            ArrayList<LastOrderMenu> menus = menuList;
            MultiTask itemClickListener = new MultiTask(26, this);
            RecyclerView.Adapter adapter = new MenuGroupAdapter(menus, itemClickListener);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            Context context = requireContext();
            // Draws a divider between the vertical rows.
            recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
            adapter.notifyDataSetChanged();
        }
    }

}
