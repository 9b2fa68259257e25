/*
 * Lottie composition callback tied to one StageViewHolder. StageViewHolder.bind registers a fresh
 * instance after setting the animation URL, clearing any earlier listeners first, and this
 * callback makes the holder's animation view visible.
 */
package soldevan.ui;

import android.view.View;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

public final class StageAnimationListener implements LottieOnCompositionLoadedListener {
    public final StageViewHolder viewHolder;

    public StageAnimationListener(StageViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /** The animation is shown once its composition has loaded. */
    @Override
    public final void onCompositionLoaded(LottieComposition composition) {
        this.viewHolder.animationView.setVisibility(View.VISIBLE);
    }
}
