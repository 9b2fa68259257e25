/*
 * Progress screen that shows a message taken from its arguments. When asked to be translucent, it
 * fades its background from a transparent dialog color to the solid one. onCreateView starts this
 * color animation and keeps it in colorAnimator, and onDestroyView stops it and drops it.
 */
package jp.co.zentevex.util;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import anim.ViewAnimationListener;
import jp.co.zentevex.ua.android.R;

public class ProgressBarFragment extends androidx.fragment.app.u_2 {

    public ValueAnimator colorAnimator;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_progress_bar, container, false);
        // Without arguments, the layout is returned as inflated, with neither a message nor an
        // animation.
        if(getArguments() == null) return root;
        boolean isTranslucent = getArguments().getBoolean("is_translucent", false);
        String message = getArguments().getString("key_message", "");
        ((TextView) root.findViewById(R.id.pbText)).setText(message);
        if(isTranslucent) {
            View bg = root.findViewById(R.id.dialog_background);
            int start = getResources().getColor(R.color.background_dialog_transparent, null);
            int end = getResources().getColor(R.color.background_dialog, null);
            // With three values, the first half of the animation holds the start color and only
            // the second half moves to the end color, all within 100 ms.
            colorAnimator = ValueAnimator.ofArgb(start, start, end);
            colorAnimator.setDuration(100);
            colorAnimator.addUpdateListener(new ViewAnimationListener(2, bg));
            colorAnimator.start();
        }
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if(colorAnimator != null) {
            // Listeners are removed before cancel so that no update reaches the destroyed view;
            // setting the field to null makes a second call do nothing.
            colorAnimator.removeAllUpdateListeners();
            colorAnimator.cancel();
            colorAnimator = null;
        }
    }

    public static final int DEFAULT_STATE = 0;
}
