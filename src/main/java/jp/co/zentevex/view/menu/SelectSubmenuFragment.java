package jp.co.zentevex.view.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AbstractRecyclerBinding;
import app.menu.CartViewModel;
import app.menu2.SubmenuListener;
import app.model2.Product;
import app.ui.list.SelectionFilter;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.SubmenuAdapterConsumer;

/**
 * The list of choices of one option group, shown by the submenu screens: embedded in SubmenuFragment
 * (which fills it with the group's choices), or as a page of SelectMultipleCategorySubmenuFragment
 * for the sub-category "category_index" of the group "info_id". A tapped choice goes to listener,
 * the screen that holds the list.
 */
public class SelectSubmenuFragment extends Fragment {

    public static final int DEFAULT_STATE = 0;

    public final AppUtil appUtil = new AppUtil();
    public CartViewModel viewModel;
    public SubmenuListener listener;
    public AbstractRecyclerBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        viewModel = new ViewModelProvider(requireActivity()).get(CartViewModel.class);
        if (getParentFragment() instanceof SubmenuListener) {
            listener = (SubmenuListener) getParentFragment();
        } else if (context instanceof SubmenuListener) {
            listener = (SubmenuListener) context;
        }
    }

    /**
     * The list is made here, not with the view: SubmenuFragment, which embeds this fragment in its
     * layout, fills the list from its own onViewCreated, before this fragment's view is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_submenu_list, null, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Product menu = viewModel.getCurrentShop();
        // A page of the multi-category screen lists the chosen sub-category of its group.
        if (getArguments() != null && menu != null && menu.getOptions() != null) {
            menu.getOptions().stream().filter(new SelectionFilter(5, this)).findFirst().ifPresent(new SubmenuAdapterConsumer(1, this));
        }
    }
}
