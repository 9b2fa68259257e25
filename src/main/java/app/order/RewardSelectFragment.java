/*
 * Tabbed reward-selection screen. onCreate registers a back handler. onCreateView reads the
 * selected shop and order type from the activity-scoped CartViewModel, builds the RewardPages
 * tabs, points each tab's listener at this fragment and adds a custom toolbar. onViewCreated sets
 * the pager adapter and then links the tabs to it through TabLayoutMediator. The system Back key
 * and the toolbar's back action both pop this screen off the parent back stack, which undoes the
 * add made by the order screen.
 */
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
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

public class RewardSelectFragment extends androidx.fragment.app.Fragment implements ToolbarListener, RewardSelectListener {
    public static final int defaultValue = 0;
    public final androidx.activity.OnBackPressedCallback backPressedCallback = new androidx.activity.OnBackPressedCallback(true) {
        // Back closes the screen, as its close button does.
        @Override
        public void handleOnBackPressed() {
            onBackClick();
        }
    };
    public CartViewModel viewModel;
    public RewardPages pagerAdapter;
    public FrameTabBindingBase binding;

    @Override
    public final void onCloseClick() {

    }

    @Override
    public final void onHelpClick() {

    }

    @Override
    public final void onBackClick() {
        androidx.fragment.app.Fragment fragment = this;
        androidx.fragment.app.FragmentManager parent = fragment.getParentFragmentManager();
        // This pops the transaction that MenuClickListener added with addToBackStack.
        parent.popBackStack();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        androidx.activity.ComponentActivity owner = this.requireActivity();
        androidx.activity.OnBackPressedCallback callback = this.backPressedCallback;
        // Bound to this fragment's lifecycle, the callback is active only while the fragment is
        // started.
        owner.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (FrameTabBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_select_reward, container, false);

        ViewModelProvider factory = new ViewModelProvider(this.requireActivity());
        this.viewModel = (CartViewModel) factory.get(CartViewModel.class);

        // selectedShop must hold a value by now, or getId throws on null.
        Ticket2 adapter = (Ticket2) this.viewModel.selectedShop.d();
        String shopId = String.valueOf(adapter.getId());
        String orderType = this.viewModel.getOrderType();
        // Only order type "1" (eat-in) leaves isTakeOut false; "2" and "3" are takeout.
        boolean isTakeOut = !"1".equals(orderType);

        this.pagerAdapter = new RewardPages(this, shopId, isTakeOut);
        this.binding.getClass();
        List<androidx.fragment.app.Fragment> fragmentList = this.pagerAdapter.getFragments();

        for (androidx.fragment.app.Fragment it : fragmentList) {
            ((RewardFragmentBase) it).listener = this;
        }

        CustomToolbar toolbar = new CustomToolbar(this.requireContext());
        String title = this.getString(R.string.order_select_ticket_reward_button);
        toolbar.toolbarHelper = (ToolbarListener) this;
        // -1 is MATCH_PARENT for both width and height.
        toolbar.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        toolbar.updateToolbarWithMenu(title, false, true, "close", false);
        this.binding.container.addView((View) toolbar);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        // The adapter must be set before the mediator attaches; TabLayoutMediator.attach throws if
        // the pager has no adapter.
        this.binding.viewPager.setAdapter((androidx.viewpager2.adapter.FragmentStateAdapter) this.pagerAdapter.adapter);
        FrameTabBindingBase binding = this.binding;

        TabLayout tabLayout = binding.tabLayout;

        int onTabCallback = 25;
        // The MultiTask acts as the tab configuration strategy, which the mediator calls once for
        // each tab.
        MultiTask callback = new MultiTask(onTabCallback, (Object) this);

        ViewPager2 viewPager = this.binding.viewPager;
        ViewPager2 pager2 = viewPager;

        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, pager2, callback);
        mediator.attach();
    }

}
