/*
 * Shows use history as two web-page tabs, takeout history then used tickets, with a back toolbar.
 * onCreate sets the transitions and registers the back callback. onCreateView builds a
 * ContentPagerAdapter of kind USE_HISTORY_PAGER and adds the toolbar. onViewCreated attaches the
 * adapter and a TabLayoutMediator, which onDestroyView detaches again.
 */
package app.wallet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.transition.TransitionInflater;
import androidx.fragment.app.i0_2;

import app.content.MultiTask;
import app.databinding.TabPagerBaseBinding;
import app.dialogs.ToolbarListener;

import jp.co.zentevex.custom_view.CustomToolbar;

import com.google.android.material.tabs.TabLayoutMediator;

public class UseHistoryFragment extends Fragment implements ToolbarListener {

    public static final int DEFAULT_TAB = 0;

    /**
     * Held in a field and registered in onCreate with this fragment as lifecycle owner, so it is
     * removed when the fragment is destroyed.
     */
    public final i0_2 backCallback = new i0_2(this, true, 4);
    public TabPagerBaseBinding binding;
    public ContentPagerAdapter historyAdapter;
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
        binding = DataBindingUtil.inflate(inflater, jp.co.zentevex.ua.android.R.layout.fragment_use_history, container, false);
        // Built here, before the view is returned, so onViewCreated can attach it to the pager.
        historyAdapter = new ContentPagerAdapter(ContentPagerAdapter.USE_HISTORY_PAGER, this);

        CustomToolbar toolbar = new CustomToolbar(requireContext());
        String menuTitle = getString(jp.co.zentevex.ua.android.R.string.title_use_history);
        toolbar.toolbarHelper = this;
        // -1 is MATCH_PARENT, so the toolbar fills the container in both directions.
        toolbar.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        toolbar.updateToolbarWithMenu(menuTitle, false, true, "back", false);
        binding.container.addView(toolbar);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // asAdapter succeeds here because the two-argument constructor always wraps its pages in a
        // FragmentPagesAdapter.
        binding.viewPager.setAdapter(historyAdapter.asAdapter());
        tabMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager,
            new MultiTask(18, this));
        tabMediator.attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching releases the old tab layout and pager before a recreated view attaches a new
        // mediator.
        tabMediator.detach();
    }

    @Override
    public void onBackClick() {
        // The toolbar back button pops the top entry of the parent back stack, returning to the
        // screen that was shown before.
        getParentFragmentManager().popBackStack();
    }
    @Override
    public void onCloseClick() {

    }

    @Override
    public void onHelpClick() {

    }
}
