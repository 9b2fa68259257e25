/*
 * Ranking screen with slide transitions, a toolbar built in code and a tab layout bound to a
 * ViewPager2. onCreateView makes the pager adapter and the toolbar, and onViewCreated sets the
 * adapter and attaches the tab mediator, which onDestroyView detaches. A toolbar back click pops
 * the parent back stack, while the close and help callbacks do nothing.
 */
package soldevan.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.i0_2;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

import app.content.MultiTask;
import app.dialogs.ToolbarListener;
import app.wallet.ContentPagerAdapter;

import app.databinding.AbstractRankingTabBinding;

import jp.co.zentevex.custom_view.CustomToolbar;

import com.google.android.material.tabs.TabLayoutMediator;

public class SoldevanRankingFragment extends Fragment implements ToolbarListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Added to the activity's back dispatcher in onCreate with this fragment as owner, so it is
     * dropped when the fragment is destroyed.
     */
    public final i0_2 backPressedCallback = new i0_2(this, true, 7);
    public AbstractRankingTabBinding binding;
    public ContentPagerAdapter rankingAdapter;
    public TabLayoutMediator rankingPresenter;

    @Override
    public final void onCloseClick() {
    }
    @Override
    public final void onHelpClick() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TransitionInflater transitionInflater = TransitionInflater.from(requireContext());
        Transition transitionC = transitionInflater.inflateTransition(jp.co.zentevex.ua.android.R.transition.slide_down);
        setExitTransition(transitionC);
        Transition transitionInflaterC = transitionInflater.inflateTransition(jp.co.zentevex.ua.android.R.transition.slide_up);
        setEnterTransition(transitionInflaterC);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (AbstractRankingTabBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                jp.co.zentevex.ua.android.R.layout.fragment_soldevan_ranking, container, false);
        // Created together with the view, so each new view gets a fresh adapter bound to this
        // fragment.
        this.rankingAdapter = new ContentPagerAdapter(2, this);
        // The toolbar is built in code, titled soldevan_ranking, and added to the binding's
        // container.
        CustomToolbar toolbar = new CustomToolbar(requireContext());
        String title = getString(jp.co.zentevex.ua.android.R.string.soldevan_ranking);
        // Assigning this makes the fragment the toolbar's helper, so the toolbar's callbacks reach
        // the ToolbarListener methods here.
        toolbar.toolbarHelper = this;
        toolbar.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        toolbar.updateToolbarWithMenu(title, false, true, "close", false);
        this.binding.container.addView(toolbar);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The pager needs its adapter before the mediator attaches, because
        // TabLayoutMediator.attach throws if the ViewPager2 has none.
        this.binding.viewPager.setAdapter(this.rankingAdapter.asAdapter());
        AbstractRankingTabBinding rankingBinding = this.binding;
        // The presenter links the tab layout to the pager and is recreated for each view.
        // onDestroyView dereferences it, so it relies on onViewCreated having run.
        this.rankingPresenter = new TabLayoutMediator(rankingBinding.tabLayout, rankingBinding.viewPager, new MultiTask(21, this));
        this.rankingPresenter.attach();
    }

    @Override
    public final void onBackClick() {
        // Popping removes this fragment, which the menu listener added with a back-stack entry.
        this.getParentFragmentManager().popBackStack();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaching stops the mediator from updating the tabs of the view being destroyed.
        this.rankingPresenter.detach();
    }
}
