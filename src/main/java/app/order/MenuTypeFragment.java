/*
 * Screen for choosing a menu type for the shop pending in the activity-scoped CartViewModel.
 * onCreate registers a back handler that pops the back stack, and onCreateView inflates the
 * toolbar layout. onViewCreated reads the pending shop and, if there is one, starts an
 * order-usages request. It keeps that Retrofit Call so onDestroyView can cancel it. The
 * register-alert choices open the login page or a web page.
 */
package app.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.ContentListToolbarBindingBase;
import app.dialogs.RegisterAlertListener;
import app.dispatch.Dispatcher;
import app.menu.CartViewModel;
import app.model2.Ticket2;
import app.network.ApiClient;
import app.network.CallbackDispatcher;
import app.util.AppUtils;
import jp.co.zentevex.ua.android.R;
import app.actions.ActionClickListener;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Menu Type Select Screen
 */
public class MenuTypeFragment extends androidx.fragment.app.u_2 implements RegisterAlertListener {

    public static final int defaultValue = 0;
    public final androidx.activity.OnBackPressedCallback backPressedCallback;
    /**
     * Set from pendingShop in onViewCreated; it stays null when no shop is pending.
     */
    public Ticket2 adapter;
    /**
     * The in-flight usages request, kept so onDestroyView can cancel it.
     */
    public Call call;
    public CartViewModel viewModel;
    public ArrayList items;
    public ContentListToolbarBindingBase binding;

    public MenuTypeFragment() {
        this.backPressedCallback = new androidx.activity.OnBackPressedCallback(true) {
            // Back leaves the screen without choosing a type.
            @Override
            public void handleOnBackPressed() {
                getParentFragmentManager().popBackStack();
            }
        };
    }

    @Override
    public final void onLoginClick() {
        androidx.fragment.app.Fragment parent = this;
        boolean needLogin = true;
        AppUtils.showLoginPage(parent.requireActivity().getSupportFragmentManager(), needLogin);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        Call task = this.call;

        // The request is cancelled when the view is destroyed; the field is cleared only when a
        // cancel was actually made.
        if (task != null && !task.isCanceled()) {
            this.call.cancel();
            this.call = null;
        }
    }

    @Override
    public final void onLaterClick() {
        // Both register-alert choices open a web page in the activity's fragment manager with the
        // same flags; only the page differs.
        String url = "https://web.example/app/registration/registration.html?induction=1";
        androidx.fragment.app.Fragment parent = this;
        AppUtils.openWebPage(parent.requireActivity().getSupportFragmentManager(), url, false, "close");
    }

    @Override
    public final void onRegisterClick() {
        String url = "https://web.example/app/authorization/login.html?induction=1";
        androidx.fragment.app.Fragment parent = this;
        AppUtils.openWebPage(parent.requireActivity().getSupportFragmentManager(), url, false, "close");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.activity.ComponentActivity owner = this.requireActivity();
        androidx.activity.OnBackPressedCallback callback = this.backPressedCallback;
        // Registering against this fragment's lifecycle means the callback is active only while
        // the fragment is started, and it is removed when the fragment is destroyed.
        owner.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = R.layout.fragment_select_menu_type;
        this.binding = (ContentListToolbarBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, container, false);
        this.binding.toolbar.setTitle(R.string.select_take_out_title);

        int clickType = 17;
        this.binding.toolbar.setNavigationOnClickListener(new ActionClickListener(clickType, this));
        new CartViewModel();
        View rootView = this.binding.getRoot();
        return rootView;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Using the activity as the owner shares one CartViewModel with the other order screens
        // that do the same, which is how the pending shop reaches this screen.
        ViewModelProvider factory = new ViewModelProvider(this.requireActivity());

        this.viewModel = (CartViewModel) factory.get(CartViewModel.class);

        Ticket2 pendingShop = (Ticket2) this.viewModel.pendingShop.d();
        // With no pending shop, no request is made and adapter stays unset.
        if (pendingShop == null) return;
        this.adapter = (Ticket2) this.viewModel.pendingShop.d();

        ApiClient client = ApiClient.create(this.A0());
        int ticketId = ((Ticket2) this.viewModel.pendingShop.d()).getId();
        Dispatcher dispatcher = new Dispatcher(28, this);
        // The ticket id is sent as a decimal string; for example, 42 becomes "42".
        Call task = client.api.getOrderUsages(Integer.toString(ticketId));
        CallbackDispatcher callback = new CallbackDispatcher(client, dispatcher, 14);
        // enqueue runs the request asynchronously, and its result reaches the Dispatcher through
        // CallbackDispatcher.
        task.enqueue(callback);

        this.call = task;
    }
}
