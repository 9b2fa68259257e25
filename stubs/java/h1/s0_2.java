// R8 name of androidx.transition.TransitionInflater as the cycle's code calls it (new
// s0_2(context).c(resId) = from(context).inflateTransition(resId)); the line limit leaves no room to
// map the calls in place.
package h1;

import android.content.Context;

import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

public final class s0_2 {
    private final TransitionInflater inflater;

    public s0_2(Context context) {
        this.inflater = TransitionInflater.from(context);
    }

    public Transition c(int resId) {
        return inflater.inflateTransition(resId);
    }
}
