/*
 * Shows the categories of the mode selected in the shared CartViewModel as tabs over a pager,
 * under a toolbar titled from the "category_title" argument. A choice arrives through
 * onSubmenuSelected, is handed to the parent or activity SubmenuListener, and pops this screen.
 * The toolbar close button sends null the same way, while back pops without notifying. The tab
 * mediator lives from onViewCreated until onDestroyView, and the listener from onAttach until
 * onDestroyView.
 */
package app.menu3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import androidx.transition.TransitionInflater;

import app.databinding.SubmenuBindingBase;
import app.device.store.FavoriteDeleteCallback;
import app.dialogs.ToolbarListener;
import app.menu.CartViewModel;
import app.menu2.SubmenuListener;
import app.model2.RouteEntry;
import app.model2.TravelStop;

import jp.co.zentevex.ua.android.R;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;

public class SelectMultipleCategorySubmenuFragment extends Fragment implements ToolbarListener,SubmenuListener {


    public SubmenuBindingBase binding;
    public SubmenuListener listener;
    public CartViewModel viewModel;
    public TabLayoutMediator tabMediator;



    public static final int DEFAULT_POSITION = 0;

    public SelectMultipleCategorySubmenuFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCloseClick() {
        // Reports null as the choice; the pop happens even when no listener is set.
        if(listener != null)listener.onSubmenuSelected(null);
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onBackClick() {
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onHelpClick() {
        // Do nothing
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof SubmenuListener) {
            listener = (SubmenuListener) getParentFragment();
        } else if (context instanceof SubmenuListener) {
            listener = (SubmenuListener) context;
        }
        // Activity-scoped, so selectedMode is shared with other fragments of the same activity.
        viewModel = (CartViewModel) new ViewModelProvider(requireActivity()).get(CartViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Context context = requireContext();
        TransitionInflater transition = TransitionInflater.from(context);
        setExitTransition(transition.inflateTransition(R.transition.slide_left));
        setEnterTransition(transition.inflateTransition(R.transition.slide_right));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_multiple_category_submenu, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Detaching unlinks the tab layout from the pager before the view goes; listener is
        // cleared here and assigned again only in onAttach.
        if (tabMediator != null) tabMediator.detach();
        listener = null;
        super.onDestroyView();
    }

    @Override
    public void onSubmenuSelected(TravelStop submenu) {
        if(listener != null)listener.onSubmenuSelected(submenu);
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.toolbar.toolbarHelper = this;
        if(getArguments() != null) {
            // Without arguments the toolbar title is left untouched.
            binding.toolbar.updateToolbarWithMenu(getArguments().getString("category_title"), false, true, "back", false);
        }
        // With no selected mode the pager gets no adapter at all; with an empty or null category
        // list its adapter is set to null.
        if(viewModel.selectedMode.d() != null) {
            RouteEntry mode = (RouteEntry) viewModel.selectedMode.d();
            if (mode.getCategories() != null && !mode.getCategories().isEmpty()) {
                SubmenuPagerAdapter adapter = new SubmenuPagerAdapter(this, mode);
                binding.submenuPager.setAdapter(adapter);
                tabMediator = new TabLayoutMediator(binding.tabLayout, binding.submenuPager, new FavoriteDeleteCallback(this, 16, mode));
                // attach() must follow setAdapter, since TabLayoutMediator requires the pager to
                // already have an adapter.
                tabMediator.attach();


            } else {
                binding.submenuPager.setAdapter(null);
            }
        }
        // The right text button is shown in every case, even when no categories were loaded.
        binding.toolbar.setRightTextButtonVisibility(View.VISIBLE);


    }

}
