package anim;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Animator update listener shared by several animations; kind picks what the value drives.
 */
public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public ViewAnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            // 2: ProgressBarFragment's background follows the animated colour.
            default:
                ((View) target).setBackgroundColor((Integer) animation.getAnimatedValue());
                break;
        }
    }
}
