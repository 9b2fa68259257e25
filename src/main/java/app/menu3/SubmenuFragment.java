/*
 * Lets the user pick a submenu of the mode selected in the shared CartViewModel. The list itself
 * is the child SelectSubmenuFragment found by id in this layout. onViewCreated hands it a
 * SubmenuAdapter over the mode's submenus and titles the toolbar from "submenu_title". A pick
 * arrives through onSubmenuSelected, goes to the parent or activity SubmenuListener, and pops this
 * screen; close reports null, and back pops without a report.
 */
package app.menu3;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.activity.OnBackPressedCallback;

import androidx.transition.TransitionInflater;

import app.databinding.ToolbarBaseBinding;
import app.dialogs.ToolbarListener;
import app.menu.CartViewModel;
import app.menu2.SubmenuAdapter;
import app.menu2.SubmenuListener;
import app.model2.RouteEntry;
import app.model2.TravelStop;

import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.view.menu.SelectSubmenuFragment;

import androidx.lifecycle.ViewModelProvider;

public class SubmenuFragment extends Fragment implements ToolbarListener,SubmenuListener {


    public ToolbarBaseBinding binding;
    public SubmenuListener listener;
    public CartViewModel viewModel;
    /**
     * Routing Back through onBackClick keeps the key and the toolbar button on one path. It is
     * registered in onCreate with this fragment as owner, so it is active only while the fragment
     * is started.
     */
    public final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        // Back returns to the detail without a choice, as the toolbar's back button does.
        @Override
        public void handleOnBackPressed() {
            onBackClick();
        }
    };



    public static final int DEFAULT_POSITION = 0;

    public SubmenuFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCloseClick() {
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
        // The view model is fetched first and from the activity scope, so it is ready, and shared,
        // before any view callback reads selectedMode.
        viewModel = (CartViewModel) new ViewModelProvider(requireActivity()).get(CartViewModel.class);
        if (getParentFragment() instanceof SubmenuListener) {
            // A parent fragment listener wins over the activity; with neither, picks only pop the
            // screen.
            listener = (SubmenuListener) getParentFragment();
        } else if (context instanceof SubmenuListener) {
            listener = (SubmenuListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = requireContext();
        TransitionInflater transition = TransitionInflater.from(context);
        setExitTransition(transition.inflateTransition(R.transition.slide_left));
        setEnterTransition(transition.inflateTransition(R.transition.slide_right));
        // Register backCallback on the host activity
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_submenu, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Runs after super.onDestroyView(); the binding itself is kept, so here the toolbar only
        // drops its reference to this fragment.
        binding.toolbar.toolbarHelper = null;

    }

    @Override
    public void onSubmenuSelected(TravelStop submenu) {
        if(listener != null)listener.onSubmenuSelected(submenu);
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {




        binding.toolbar.toolbarHelper = this;
        if(viewModel.selectedMode.d() != null) {
            RouteEntry mode = (RouteEntry) viewModel.selectedMode.d();
            if (mode != null) {
                // Looks up the child placed in this layout under submenu_list_fragment. If it is
                // absent or of another type, or the mode has no submenus, the list is left without
                // an adapter.
                Fragment fragment = getChildFragmentManager().findFragmentById(R.id.submenu_list_fragment);
                if (fragment instanceof SelectSubmenuFragment) {
                    SelectSubmenuFragment submenuList = (SelectSubmenuFragment) fragment;
                    if (mode.getSubmenus() != null) {
                        SubmenuAdapter adapter = new SubmenuAdapter(submenuList, mode.getSubmenus());
                        // Writes straight into the child's binding, so the child's view must
                        // already be inflated at this point.
                        submenuList.binding.recyclerView.setAdapter(adapter);
                    }
                }
            }
        }
        // Arguments are required here: getArguments() is dereferenced without a null check, and a
        // missing key gives a null title.
        binding.toolbar.updateToolbarWithMenu(getArguments().getString("submenu_title"), false, true, "back", false);
        binding.toolbar.setRightTextButtonVisibility(View.VISIBLE);
    }

}
