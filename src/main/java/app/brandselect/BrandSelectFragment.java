/*
 * Shows a toolbar and a list of brands to pick from, taken from the host activity's view model. A
 * boolean argument decides whether the list gets an "all brands" row or is filtered. A back-press
 * callback is added when the fragment is created, and the fragment is on the event bus only
 * between q0 and o0.
 */
package app.brandselect;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.i0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.l_2;

import app.databinding.AbstractToolbarListBinding;
import app.menu.CartViewModel;
import app.actions.ActionClickListener;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import jp.co.zentevex.ua.android.R;
import model.CodeMessage;
import viewmodel.IncludedLayouts;

import org.greenrobot.eventbus.ThreadMode;

public class BrandSelectFragment extends androidx.fragment.app.u_2 {

    public AbstractToolbarListBinding binding;
    public static final int DEFAULT_INDEX = 0;
    public CartViewModel viewModel;

    /**
     * Created enabled, so from the moment it is added it receives back presses before the
     * activity's default handling.
     */
    public final i0_2 selectionListener = new i0_2(this, true, 11);

    @Override
    public final void g0(Bundle bundle) {
        super.g0(bundle);
        ComponentActivity activity = y0();
        i0_2 callback = selectionListener;
        // Passing this as lifecycle owner lets the dispatcher remove the callback once the
        // fragment is destroyed.
        activity.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FragmentActivity pendingDrawableId = this.y0();
        // The view model is fetched through the host activity rather than the fragment, and
        // BrandListAdapter reads its brands from it.
        CartViewModel viewModel1 = (CartViewModel) new IncludedLayouts(pendingDrawableId).get(CartViewModel.class);
        this.viewModel = viewModel1;
        this.binding = (AbstractToolbarListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_select_brand, viewGroup, false);
        this.binding.toolbar.setTitle(R.string.select_brand_title);
        this.binding.toolbar.setNavigationOnClickListener(new ActionClickListener(14, this));
        new CartViewModel();
        String str = "has_menu";
        Bundle pendingElementNode = this.p;
        // The bundle in p must be non-null or this throws; a missing key reads as false, which
        // means the filtered list without the "all brands" row.
        boolean menuEnabled = pendingElementNode.getBoolean(str);

        RecyclerView recyclerView = this.binding.recyclerView;
        this.A0();
        recyclerView.setLayoutManager(new LinearLayoutManager(this.A0()));
        // The view model must be assigned before this line, because the adapter's constructor
        // reads its brand list.
        this.binding.recyclerView.setAdapter(new BrandListAdapter(this, menuEnabled));
        RecyclerView recyclerView1 = this.binding.recyclerView;
        Context context = this.A0();
        l_2 itemDecoration = new l_2(context);
        recyclerView1.addItemDecoration(itemDecoration);
        return this.binding.getRoot();
    }

    @Override
    public final void j0() {
        this.M = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeBrandEvent(CodeMessage pendingActionMessage) {
    }

    @Override
    public final void o0() {
        this.M = true;
        EventBus eventBus = EventBus.getDefault();
        // Mirrors the register in q0; without it the bus would keep the fragment and go on
        // delivering to it.
        eventBus.unregister(this);
    }

    @Override
    public final void q0() {
        this.M = true;
        EventBus eventBus = EventBus.getDefault();
        eventBus.register(this);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
    }
}
