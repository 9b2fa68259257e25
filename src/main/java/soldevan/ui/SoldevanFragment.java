package soldevan.ui;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.m0_2;
import androidx.fragment.app.u_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.content.MultiTask;

import app.databinding.ToolbarListBinding;

import h1.r0_2;
import h1.s0_2;

import java.util.List;

import jp.co.zentevex.model.Soldevan;

import x5.ActionClickListener;

public class SoldevanFragment extends u_2 implements m0_2 {
    public static final int DEFAULT_FLAG = 0;
    public final i0_2 backPressedCallback = new i0_2(this, true, 6);
    public ToolbarListBinding binding;
    public Soldevan soldevan;
    public SoldevanViewModel viewModel;

    @Override
    public final void g0(Bundle savedInstanceState) {
        super.g0(savedInstanceState);
        s0_2 transitionInflater = new s0_2(A0());
        r0_2 transitionC = transitionInflater.c(jp.co.zentevex.ua.android.R.transition.slide_down);
        F0(transitionC);
        r0_2 transitionCapture = transitionInflater.c(jp.co.zentevex.ua.android.R.transition.slide_up);
        transitionCapture.a(new SlideUpListener(this));
        E0(transitionCapture);
        y0().r_2.a(this, this.backPressedCallback);
    }

    @Override
    public final View h0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ToolbarListBinding inflate = (ToolbarListBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                jp.co.zentevex.ua.android.R.layout.fragment_soldevan, container, false);
        this.binding = inflate;
        // The list starts invisible and nothing in this method shows it. INVISIBLE still reserves
        // its layout space.
        inflate.list.setVisibility(View.INVISIBLE);
        return this.binding.getRoot();
    }

    @Override
    public final void u0(View view, Bundle savedInstanceState) {
        SoldevanViewModel soldevanViewModel = (SoldevanViewModel) new f.c_2(this).l(SoldevanViewModel.class);
        this.viewModel = soldevanViewModel;
        // The observer is registered before the first fetch, so the fetch result is delivered to
        // it.
        soldevanViewModel.noticeLiveData.e(Y(), new MultiTask(20, this));
        this.viewModel.fetchNoticeStatus(A0());
        Drawable navigationIcon = a0.b_2.b(view.getContext(), jp.co.zentevex.ua.android.R.drawable.ic_close_icon);
        if (navigationIcon != null) {
            // mutate() keeps the white tint from changing other users of the same drawable.
            navigationIcon.mutate().setTint(a0.c_2.a(view.getContext(), jp.co.zentevex.ua.android.R.color.colorWhite));
            this.binding.toolbar.setNavigationIcon(navigationIcon);
        }
        this.binding.toolbar.setNavigationOnClickListener(new ActionClickListener(8, this));
        // The item count is fixed at seven, so a fixed size holds.
        this.binding.list.setHasFixedSize(true);
        view.getContext();
        this.binding.list.setLayoutManager(new LinearLayoutManager(1));
        R().b(this);
    }

    public final void slideInLayout() {
        ConstraintLayout layout = this.binding.rootLayout;
        // Moves the layout up by its own height. For example, a 600 px tall layout ends at
        // translationY -600.
        ObjectAnimator anim = ObjectAnimator.ofFloat(layout, "translationY", layout.getHeight() * -1);
        anim.setDuration(300);
        anim.start();
        // Kind 1 makes the layout invisible once the slide ends.
        anim.addListener(new AnimationEndListener(this, layout, 1));
    }

    @Override
    public final void q0() {
        this.M = true;
    }

    @Override
    public final void s() {
        // Refresh the notice state when this fragment is back on top of the back stack
        if (this.k >= 7) {
            List fragments = R().H();
            if (!fragments.isEmpty()) {
                // Only the topmost fragment is checked, so the fetch runs only while a
                // SoldevanFragment is on top.
                u_2 lastFragment = (u_2) fragments.get(fragments.size() - 1);
                if (lastFragment instanceof SoldevanFragment) {
                    this.viewModel.fetchNoticeStatus(A0());
                }
            }
        }
    }
}
