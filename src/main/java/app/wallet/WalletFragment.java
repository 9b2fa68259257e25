/*
 * Shows the wallet as three tabs, tickets, stamps and credit cards, with a back toolbar. The
 * TabPagerAdapter is built in onCreateView from the activity-scoped CartViewModel. onViewCreated
 * attaches the adapter's pagerAdapter and a TabLayoutMediator, and onDestroyView detaches the
 * mediator so a recreated view can attach a new one.
 */
package app.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;
import androidx.transition.TransitionInflater;
import androidx.fragment.app.i0_2;
import androidx.lifecycle.ViewModelProvider;

import app.content.MultiTask;
import app.databinding.AbstractWalletPagerBinding;
import app.dialogs.ToolbarListener;
import app.menu.CartViewModel;

import java.util.List;

import jp.co.zentevex.custom_view.CustomToolbar;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * A multi-tab interface for wallet functions.
 */
public class WalletFragment extends u_2 implements ToolbarListener {

    public static final int DEFAULT_TAB = 0;

    /**
     * Registered in onCreate with this fragment as lifecycle owner, so the callback is removed
     * once the fragment is destroyed.
     */
    public final i0_2 backCallback = new i0_2(this, true, 5);
    public AbstractWalletPagerBinding binding;
    public TabPagerAdapter walletAdapter;

    public TabLayoutMediator tabMediator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TransitionInflater trans = TransitionInflater.from(requireContext());
        setExitTransition(trans.inflateTransition(jp.co.zentevex.ua.android.R.transition.slide_right));
        setEnterTransition(trans.inflateTransition(jp.co.zentevex.ua.android.R.transition.slide_right));

        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, jp.co.zentevex.ua.android.R.layout.wallet_fragment, container, false);
        // Scoped to the activity, so this is the same CartViewModel instance that the activity's
        // other fragments get.
        CartViewModel cartViewModel = (CartViewModel) new ViewModelProvider(requireActivity()).get(CartViewModel.class);

        // The cast selects TabPagerAdapter's list constructor; the list is kept as source but does
        // not change which pages are built.
        walletAdapter = new TabPagerAdapter(this, (List<?>) cartViewModel.loadingState.d());

        CustomToolbar toolbar = new CustomToolbar(requireContext());
        String menuTitle = getString(jp.co.zentevex.ua.android.R.string.title_wallet);
        toolbar.toolbarHelper = this;
        // -1 is MATCH_PARENT, so the toolbar fills the container in both directions.
        toolbar.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        toolbar.updateToolbarWithMenu(menuTitle, false, true, "back", false);
        binding.container.addView(toolbar);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // pagerAdapter is read directly because TabPagerAdapter keeps it typed as
        // FragmentPagesAdapter, so no cast is needed here.
        binding.viewPager.setAdapter(walletAdapter.pagerAdapter);
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
            new MultiTask(19, this));
        tabMediator.attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tabMediator.detach();
    }

    @Override
    public void onBackClick() {
        // The toolbar back button pops the parent back stack, returning to the screen shown before
        // the wallet.
        getParentFragmentManager().popBackStack();
    }
    @Override
    public void onCloseClick() {

    }

    @Override
    public void onHelpClick() {

    }
}
