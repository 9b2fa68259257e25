/*
 * Full-screen Soldevan list screen that slides in and out with inflated transitions and shows a
 * toolbar with a white close icon. The list starts hidden. Once the view exists, the fragment
 * observes the view model's notice data and asks it to fetch the notice status. The fetch runs
 * again whenever the back stack changes while this fragment is resumed and a SoldevanFragment is
 * last in the parent manager's fragments, which is the case when a page it opened is popped.
 */
package soldevan.ui;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.i0_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

import app.content.MultiTask;

import app.databinding.ToolbarListBinding;

import java.util.List;

import jp.co.zentevex.model.Soldevan;

import app.actions.ActionClickListener;

public class SoldevanFragment extends u_2 implements FragmentManager.OnBackStackChangedListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Registered with the activity's back dispatcher in onCreate with this fragment as owner, so
     * it stops receiving back presses once the fragment is destroyed.
     */
    public final i0_2 backPressedCallback = new i0_2(this, true, 6);
    public ToolbarListBinding binding;
    public Soldevan soldevan;
    public SoldevanViewModel viewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TransitionInflater transitionInflater = TransitionInflater.from(requireContext());
        Transition transitionC = transitionInflater.inflateTransition(jp.co.zentevex.ua.android.R.transition.slide_down);
        setExitTransition(transitionC);
        Transition transitionCapture = transitionInflater.inflateTransition(jp.co.zentevex.ua.android.R.transition.slide_up);
        transitionCapture.addListener(new SlideUpListener(this));
        setEnterTransition(transitionCapture);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ToolbarListBinding inflate = (ToolbarListBinding) androidx.databinding.DataBindingUtil.inflate(inflater,
                jp.co.zentevex.ua.android.R.layout.fragment_soldevan, container, false);
        this.binding = inflate;
        // The list starts INVISIBLE, and this class never makes it visible itself.
        inflate.list.setVisibility(View.INVISIBLE);
        return this.binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        SoldevanViewModel soldevanViewModel = (SoldevanViewModel) new ViewModelProvider(this).get(SoldevanViewModel.class);
        this.viewModel = soldevanViewModel;
        // The observer is tied to the view lifecycle and registered before the first fetch, so it
        // is removed along with the view.
        soldevanViewModel.noticeLiveData.observe(getViewLifecycleOwner(), new MultiTask(20, this));
        this.viewModel.fetchNoticeStatus(requireContext());
        Drawable navigationIcon = ContextCompat.getDrawable(view.getContext(), jp.co.zentevex.ua.android.R.drawable.ic_close_icon);
        if (navigationIcon != null) {
            // mutate() gives this drawable its own state, so the white tint does not change other
            // uses of the same icon resource.
            navigationIcon.mutate().setTint(ContextCompat.getColor(view.getContext(), jp.co.zentevex.ua.android.R.color.colorWhite));
            this.binding.toolbar.setNavigationIcon(navigationIcon);
        }
        this.binding.toolbar.setNavigationOnClickListener(new ActionClickListener(8, this));
        this.binding.list.setHasFixedSize(true);
        view.getContext();
        this.binding.list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Paired with the removal in onDestroyView, so only a fragment that has a live view gets
        // back-stack callbacks.
        getParentFragmentManager().addOnBackStackChangedListener(this);
    }

    public final void slideInLayout() {
        ConstraintLayout layout = this.binding.rootLayout;
        // Moves the root layout up by its own height over 300 ms. For example, a 900 px layout
        // ends at translationY -900.
        ObjectAnimator anim = ObjectAnimator.ofFloat(layout, "translationY", layout.getHeight() * -1);
        anim.setDuration(300);
        anim.start();
        // Kind 1 makes the listener set the layout INVISIBLE once the slide ends.
        anim.addListener(new AnimationEndListener(this, layout, 1));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        getParentFragmentManager().removeOnBackStackChangedListener(this);
        super.onDestroyView();
    }

    @Override
    public final void onBackStackChanged() {
        // Refresh the notice state when this fragment is back on top of the back stack
        if (isResumed()) {
            // Popping a page opened from the menu makes this fragment last again. The refetch that
            // follows then sends the show timestamp the message page stored.
            List fragments = getParentFragmentManager().getFragments();
            if (!fragments.isEmpty()) {
                // Only the topmost fragment is checked, so the fetch runs only while a
                // SoldevanFragment is on top.
                Fragment lastFragment = (Fragment) fragments.get(fragments.size() - 1);
                if (lastFragment instanceof SoldevanFragment) {
                    this.viewModel.fetchNoticeStatus(requireContext());
                }
            }
        }
    }
}
