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
import listeners.ActionClickListener;
import viewmodel.CartViewModelFactory;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Menu Type Select Screen
 */
public class MenuTypeFragment extends androidx.fragment.app.u_2 implements RegisterAlertListener {

    /**
     * Take-out menu type screen. It loads the shop held in viewModel.pendingShop and answers the
     * RegisterAlertListener choices.
     */
    public static final int defaultValue = 0;
    public final androidx.fragment.app.i0_2 backPressedCallback;
    public Ticket2 adapter;
    public Call call;
    public CartViewModel viewModel;
    public ArrayList items;
    public ContentListToolbarBindingBase binding;

    public MenuTypeFragment() {
        // The back callback is created here, so it already exists when g0 registers it.
        this.backPressedCallback = new androidx.fragment.app.i0_2(this, true, 13);
    }

    @Override
    public final void onLoginClick() {
        androidx.fragment.app.u_2 parent = this;
        boolean needLogin = true;
        AppUtils.showLoginPage(parent.y0().l(), needLogin);
    }

    @Override
    public final void j0() {
        // Only an unfinished call is canceled and dropped. An already canceled call stays in call.
        M = true;

        Call task = this.call;

        if (task != null && !task.isCanceled()) {
            this.call.cancel();
            this.call = null;
        }
    }

    @Override
    public final void onLaterClick() {
        // Opens the registration page with induction=1 and "close" as its last argument.
        String url = "https://web.example/app/registration/registration.html?induction=1";
        androidx.fragment.app.u_2 parent = this;
        AppUtils.openWebPage(parent.y0().l(), url, false, "close");
    }

    @Override
    public final void onRegisterClick() {
        // Opens the login page with induction=1 and "close" as its last argument.
        String url = "https://web.example/app/authorization/login.html?induction=1";
        androidx.fragment.app.u_2 parent = this;
        AppUtils.openWebPage(parent.y0().l(), url, false, "close");
    }

    @Override
    public final void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);
        androidx.activity.j_2 owner = this.y0();
        androidx.fragment.app.i0_2 callback = this.backPressedCallback;
        owner.r_2.a(this, callback);
    }

    @Override
    public final View h0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
    public final void o0() {
        M = true;
    }

    @Override
    public final void q0() {
        M = true;
    }

    @Override
    public final void u0(View view, Bundle savedInstanceState) {
        CartViewModelFactory factory = new CartViewModelFactory(this.y0());

        this.viewModel = (CartViewModel) factory.get(CartViewModel.class);

        Ticket2 pendingShop = (Ticket2) this.viewModel.pendingShop.d();
        // Without a pending shop no request is sent, and adapter and call stay null.
        if (pendingShop == null) return;
        this.adapter = (Ticket2) this.viewModel.pendingShop.d();

        ApiClient client = ApiClient.create(this.A0());
        // The id is sent as a decimal string, so 42 becomes "42".
        int ticketId = ((Ticket2) this.viewModel.pendingShop.d()).getId();
        Dispatcher dispatcher = new Dispatcher(28, this);
        Call task = client.api.getOrderUsages(Integer.toString(ticketId));
        CallbackDispatcher callback = new CallbackDispatcher(client, dispatcher, 14);
        task.enqueue(callback);

        // Kept so that j0 can cancel it while it is still running.
        this.call = task;
    }
}
