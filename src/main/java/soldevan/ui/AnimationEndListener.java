/*
 * Animator listener that toggles a layout's visibility according to its kind. Kind 0 makes the
 * layout visible as the animation starts and, when it ends, posts a task to the main looper that
 * runs after 1000 ms. Any other kind hides the layout with INVISIBLE when the animation ends.
 * SoldevanFragment.slideInLayout uses kind 1, so its layout is hidden once the slide finishes.
 */
package soldevan.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final SoldevanFragment fragment;
    public static final int KIND_DELAYED_HIDE = 0;
    public final View layout;

    public AnimationEndListener(SoldevanFragment fragmentTemp, ConstraintLayout layoutTemp, int kind) {
        this.kind = kind;
        this.fragment = fragmentTemp;
        this.layout = layoutTemp;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationStart(animator);
                this.layout.setVisibility(View.VISIBLE);
                return;
            default:
                super.onAnimationStart(animator);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationEnd(animator);
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.b_2(22, this), 1000L);
                return;
            default:
                this.layout.setVisibility(View.INVISIBLE);
        }
    }
}
