// androidx.transition.TransitionInflater under the name the decompiled code gives it here
// ("new transitions.TransitionLoader(context).load(id)"); it hands on to the real one.
package transitions;

import android.content.Context;

import androidx.transition.Transition;
import androidx.transition.TransitionInflater;

public final class TransitionLoader {
    private final TransitionInflater inflater;

    public TransitionLoader(Context context) {
        this.inflater = TransitionInflater.from(context);
    }

    /** inflateTransition. */
    public final Transition load(int resource) {
        return inflater.inflateTransition(resource);
    }
}
