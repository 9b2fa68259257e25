package app.main.listeners;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.zentevex.MainActivity;

/**
 * MODE_SHOW makes the view visible at animation start and calls slideLayoutUp one second after the
 * end. Any other mode sets the view to INVISIBLE at the end, which keeps its layout space.
 */
public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {
    public final static int MODE_SHOW = 0;

    public final int mode;
    public final MainActivity activity;
    public final View view;

    public VisibilityAnimatorListener(MainActivity a, ConstraintLayout layout, int mode) {
        super();
        this.mode = mode;
        this.activity = a;
        this.view = layout;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case MODE_SHOW:
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.mode){
            case MODE_SHOW:
                // The lambda holds the activity and view until the one-second delay runs on the
                // main looper.
                new Handler(Looper.getMainLooper()).postDelayed(
                        () -> activity.slideLayoutUp(), 1000L);
                break;
            default:
                view.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
