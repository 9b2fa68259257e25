package soldevan.ui;

import android.view.View;

import androidx.transition.Transition;

/**
 * Listens to the soldevan screen's enter transition: the list, kept invisible while the screen
 * slides up, is shown once the slide has ended.
 */
public final class SlideUpListener implements Transition.TransitionListener {
    public final SoldevanFragment fragment;

    public SlideUpListener(SoldevanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onTransitionStart(Transition transition) {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
        if (fragment.binding != null) {
            fragment.binding.list.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }
}
