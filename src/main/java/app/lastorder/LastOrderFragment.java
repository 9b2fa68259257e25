/*
 * Shows a screen with an eat-in and a takeout section, each enabled only once its list of last
 * orders is non-empty. onCreateView inflates the binding and creates a fresh LastOrderViewModel2.
 * onViewCreated attaches an OrderButtonObserver to each of that model's two lists and greys out
 * both sections. If the activity-wide CartViewModel has a menu type and a shop selected, it then
 * sends one getLastOrder request per order type. Tapping an enabled section calls
 * showLastOrderList, which pushes a LastOrderListFragment holding that list.
 */
package app.lastorder;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;

import app.databinding.EatInTakeoutBindingBase;
import app.home.ActionClickListener;
import app.menu.CartViewModel;
import app.model2.Ticket2;
import app.network.ApiClient;
import app.network.CallbackDispatcher;

import androidx.core.content.ContextCompat;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import jp.co.zentevex.model.LastOrderMenu;
import jp.co.zentevex.ua.android.R;

public class LastOrderFragment extends Fragment {

    public static final int DEFAULT_POSITION = 0;

    public EatInTakeoutBindingBase binding;
    public LastOrderViewModel2 viewModel;

    public CartViewModel orderViewModel;

    /**
     * Order type codes, with one request sent for each. The list screen titles "1" as eat-in and
     * any other value as takeout.
     */
    public final String[] orderTypes = {"1", "2"};

    /**
     * Created enabled. It is added to the dispatcher on every resume and removed on every pause,
     * so it handles Back only while this fragment is resumed.
     */
    public final OnBackPressedCallback backPressedCallback = new androidx.activity.OnBackPressedCallback(true) {
        // Back returns to the screen below.
        @Override
        public void handleOnBackPressed() {
            getParentFragmentManager().popBackStack();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState)
    {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = (EatInTakeoutBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_last_order,container,false);
        // Created directly rather than through ViewModelProvider, so its lists last only as long
        // as this view and are requested again each time onViewCreated runs.
        viewModel = new LastOrderViewModel2();
        // Setting a click listener makes the root clickable, so taps on empty areas are consumed
        // here instead of reaching views beneath it.
        binding.getRoot().setOnClickListener(new ActionClickListener(2));
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (backPressedCallback != null) {
            backPressedCallback.remove();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        final androidx.activity.ComponentActivity activity = requireActivity();
        activity.getOnBackPressedDispatcher().addCallback(backPressedCallback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Scoped to the activity, so this is the shared CartViewModel instance that supplies the
        // selected menu type and shop.
        orderViewModel = (CartViewModel) new ViewModelProvider(requireActivity()).get(CartViewModel.class);
        binding.toolbar.setNavigationIcon(R.drawable.ic_close_icon);
        binding.toolbar.setNavigationOnClickListener(new ClickHandler(this, 0));
        // Observing with the view's lifecycle detaches the observer when the view is destroyed, so
        // recreating the view does not stack duplicate observers.
        this.viewModel.primaryLastOrders.observe(getViewLifecycleOwner(), new OrderButtonObserver(this, 0));
        // Both sections start grey and disabled until their observer receives a non-empty list.
        binding.eatInSection.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGray1));
        binding.eatInSection.setEnabled(false);
        this.viewModel.secondaryLastOrders.observe(getViewLifecycleOwner(), new OrderButtonObserver(this, 1));
        binding.takeoutSection.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorGray1));
        binding.takeoutSection.setEnabled(false);
        // Requests are sent only when both a menu type and a shop are set. Otherwise the sections
        // stay disabled.
        if (orderViewModel.menuType.d() != null && orderViewModel.selectedShop != null
                && orderViewModel.selectedShop.d() != null) {
            // The menu type is held as a numeric string and parsed below. A non-numeric value
            // makes Integer.parseInt throw NumberFormatException.
            String dept = (String) orderViewModel.menuType.d();
            int shopId = ((Ticket2) orderViewModel.selectedShop.d()).getId();
            for (String it : orderTypes) {
                // Request the last orders of this order type
                LastOrderViewModel2 model = viewModel;
                Context context = requireContext();
                String shop = "" + shopId;
                ApiClient apiClient = ApiClient.create(context);
                int menuTypeId = Integer.parseInt(dept);
                int orderTypeId = Integer.parseInt(it);
                // Because shopId is turned into a string and parsed back, shopNumber equals
                // shopId.
                int shopNumber = Integer.parseInt(shop);
                // Each callback receives the shared view model and its own order type string, so
                // the two responses can be told apart.
                LastOrderInfoCallback callback = new LastOrderInfoCallback(model, it);
                apiClient.api.getLastOrder(menuTypeId, orderTypeId, shopNumber)
                        .enqueue(new CallbackDispatcher(apiClient, callback, 9));
            }
        }
    }

    /**
     * Stores the list and the order type under the exact keys that LastOrderListFragment reads. It
     * then adds the new fragment over the activity's whole content and records a back-stack entry,
     * so popping the stack reveals this screen again unchanged.
     */
    public void showLastOrderList(String type, ArrayList<LastOrderMenu> menuList) {
        Fragment fragment = new LastOrderListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("last_order_menu_list", menuList);
        args.putString("order_type", type);
        fragment.setArguments(args);
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(android.R.id.content, fragment, null);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
