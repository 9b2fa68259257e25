package soldevan.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.i0_2;
import androidx.fragment.app.u_2;

import app.content.MultiTask;
import app.dialogs.ToolbarListener;
import app.wallet.ContentPagerAdapter;

import app.databinding.AbstractRankingTabBinding;

import h1.r0_2;
import h1.s0_2;

import jp.co.zentevex.custom_view.CustomToolbar;

import w5.o_2;

/**
 * Ranking screen with tabs over a view pager. The close and help callbacks do nothing, and back
 * goes through onBackClick.
 */
public class SoldevanRankingFragment extends u_2 implements ToolbarListener {
    public static final int DEFAULT_FLAG = 0;
    public final i0_2 backPressedCallback = new i0_2(this, true, 7);
    public AbstractRankingTabBinding binding;
    public ContentPagerAdapter rankingAdapter;
    public o_2 rankingPresenter;

    @Override
    public final void onCloseClick() {
    }
    @Override
    public final void onHelpClick() {
    }

    @Override
    public final void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);
        s0_2 transitionInflater = new s0_2(A0());
        r0_2 transitionC = transitionInflater.c(jp.co.zentevex.ua.android.R.transition.slide_down);
        F0(transitionC);
        r0_2 transitionInflaterC = transitionInflater.c(jp.co.zentevex.ua.android.R.transition.slide_up);
        E0(transitionInflaterC);
        y0().r_2.a(this, this.backPressedCallback);
    }

    @Override
    public final View h0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (AbstractRankingTabBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                jp.co.zentevex.ua.android.R.layout.fragment_soldevan_ranking, container, false);
        // The adapter is made along with the view and attached to the pager only in u0.
        this.rankingAdapter = new ContentPagerAdapter(2, this);
        // The toolbar is built in code, titled soldevan_ranking, and added to the binding's
        // container.
        CustomToolbar toolbar = new CustomToolbar(A0());
        String title = W(jp.co.zentevex.ua.android.R.string.soldevan_ranking);
        toolbar.toolbarHelper = this;
        androidx.activity.d_2.r(-1, -1, toolbar);
        toolbar.updateToolbarWithMenu(title, false, true, "close", false);
        this.binding.container.addView(toolbar);
        return this.binding.getRoot();
    }

    @Override
    public final void u0(View view, Bundle savedInstanceState) {
        this.binding.viewPager.setAdapter(this.rankingAdapter.asAdapter());
        AbstractRankingTabBinding rankingBinding = this.binding;
        // The presenter links the tab layout to the pager and is recreated for each view. j0
        // dereferences it, so j0 relies on u0 having run.
        this.rankingPresenter = new o_2(rankingBinding.tabLayout, rankingBinding.viewPager, new MultiTask(21, this));
        this.rankingPresenter.a();
    }

    @Override
    public final void onBackClick() {
        this.R().R();
    }

    @Override
    public final void j0() {
        this.M = true;
        this.rankingPresenter.b();
    }
}
