package app.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import app.content.MultiTask;
import app.databinding.FrameTabBindingBase;
import app.dialogs.ToolbarListener;
import app.menu.CartViewModel;
import app.model2.Ticket2;

import com.google.android.material.tabs.TabLayout;

import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.ua.android.R;

import pager.RewardPages;
import tabs.TabMediator;
import viewmodel.CartViewModelFactory;

import java.util.List;

/**
 * Reward selection screen whose tab pages come from RewardPages. Every page reports to this
 * fragment as its RewardSelectListener.
 */
public class RewardSelectFragment extends androidx.fragment.app.u_2 implements ToolbarListener, RewardSelectListener {
    public static final int defaultValue = 0;
    public final androidx.fragment.app.i0_2 backPressedCallback = new androidx.fragment.app.i0_2(this, true, 14);
    public CartViewModel viewModel;
    public RewardPages pagerAdapter;
    public FrameTabBindingBase binding;

    /**
     * onCloseClick and onHelpClick intentionally do nothing.
     */
    @Override
    public final void onCloseClick() {

    }

    @Override
    public final void onHelpClick() {

    }

    @Override
    public final void onBackClick() {
        androidx.fragment.app.u_2 fragment = this;
        androidx.fragment.app.p0_2 parent = fragment.R();
        parent.R();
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
        this.binding = (FrameTabBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_select_reward, container, false);

        CartViewModelFactory factory = new CartViewModelFactory(this.y0());
        this.viewModel = (CartViewModel) factory.get(CartViewModel.class);

        // selectedShop must hold a Ticket2 when h0 runs, or getId throws NullPointerException.
        Ticket2 adapter = (Ticket2) this.viewModel.selectedShop.d();
        String shopId = String.valueOf(adapter.getId());
        String orderType = this.viewModel.getOrderType();
        // Only order type "1" sets isTakeOut. Any other value, null included, gives false.
        boolean isTakeOut = "1".equals(orderType);

        this.pagerAdapter = new RewardPages(this, shopId, isTakeOut);
        this.binding.getClass();
        List<androidx.fragment.app.u_2> fragmentList = this.pagerAdapter.getFragments();

        // Every page must be a RewardFragmentBase, or the cast throws. The listener is set here
        // because f0 in RewardFragmentBase only takes it from E.
        for (androidx.fragment.app.u_2 it : fragmentList) {
            ((RewardFragmentBase) it).listener = this;
        }

        CustomToolbar toolbar = new CustomToolbar(this.A0());
        String title = this.W(R.string.order_select_ticket_reward_button);
        toolbar.toolbarHelper = (ToolbarListener) this;
        // The toolbar gets -1 for both layout dimensions before it is added to the container.
        androidx.activity.d_2.r(-1, -1, toolbar);
        toolbar.updateToolbarWithMenu(title, false, true, "close", false);
        this.binding.container.addView((View) toolbar);
        return this.binding.getRoot();
    }

    @Override
    public final void u0(View view, Bundle savedInstanceState) {

        // pagerAdapter is built in h0, so this depends on h0 having run first. The adapter is set
        // before the mediator is attached.
        this.binding.viewPager.setAdapter((androidx.viewpager2.adapter.f_2) this.pagerAdapter.adapter);
        FrameTabBindingBase binding = this.binding;

        TabLayout tabLayout = binding.tabLayout;

        int onTabCallback = 25;
        MultiTask callback = new MultiTask(onTabCallback, (Object) this);

        ViewPager2 viewPager = this.binding.viewPager;
        ViewPager2 pager2 = viewPager;

        TabMediator mediator = new TabMediator(tabLayout, pager2, callback);
        mediator.attach();
    }

}
