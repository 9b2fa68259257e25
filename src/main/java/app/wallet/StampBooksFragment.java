/*
 * Shows stamp books as tabs, one web page per book, under a toolbar with a close action. The book
 * list arrives as a JSON array string in the key_books argument and is parsed in onCreateView into
 * a TabPagerAdapter, which supplies both the pages and the tab labels. The tab mediator is
 * attached in onViewCreated and detached in onDestroyView, so each view gets its own mediator.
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

import app.databinding.AbstractWalletTabBinding;
import app.dialogs.ToolbarListener;

import jp.co.zentevex.custom_view.CustomToolbar;

import org.json.JSONArray;
import org.json.JSONException;

import tabs.TabMediator;

public class StampBooksFragment extends Fragment implements ToolbarListener {

    public static final int DEFAULT_TAB = 0;

    public AbstractWalletTabBinding binding;
    public TabPagerAdapter booksAdapter;

    public TabMediator tabMediator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TransitionInflater trans = TransitionInflater.from(requireContext());
        setExitTransition(trans.inflateTransition(jp.co.zentevex.ua.android.R.transition.slide_down));
        setEnterTransition(trans.inflateTransition(jp.co.zentevex.ua.android.R.transition.slide_up));

        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new i0_2(this, true, 2));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, jp.co.zentevex.ua.android.R.layout.fragment_tab_pager, container, false);

        // Requires a key_books argument; a string that does not parse as a JSON array stops view
        // creation with a RuntimeException wrapping the JSONException.
        String stampBooks = getArguments().getString("key_books");
        try {
            JSONArray books = new JSONArray(stampBooks);
            booksAdapter = new TabPagerAdapter(this, books);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        CustomToolbar toolbar = new CustomToolbar(requireContext());
        String menuTitle = getString(jp.co.zentevex.ua.android.R.string.title_stamp_books);
        toolbar.toolbarHelper = this;
        // -1 is MATCH_PARENT, so the toolbar fills the container in both directions.
        toolbar.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        toolbar.updateToolbarWithMenu(menuTitle, false, true, "close", false);
        binding.container.addView(toolbar);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // booksAdapter is set in onCreateView, which runs before this method.
        binding.viewPager.setAdapter(booksAdapter.pagerAdapter);
        tabMediator = new TabMediator(binding.tabLayout, binding.viewPager, booksAdapter::configureTab);
        tabMediator.attach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        tabMediator.detach();
    }

    @Override
    public void onBackClick() {
        // Pops the back stack entry that StampListBridge.showList added, returning to the screen
        // underneath.
        getParentFragmentManager().popBackStack();
    }

    @Override
    public void onCloseClick() {

    }

    @Override
    public void onHelpClick() {

    }
}
