// androidx.transition.TransitionInflater under the name the decompiled code gives it here
// ("new transition.TransitionInflater(context).inflateTransition(id)"); it hands on to the real one.
package transition;

import android.content.Context;

import androidx.transition.Transition;

public final class TransitionInflater {
    private final androidx.transition.TransitionInflater inflater;

    public TransitionInflater(Context context) {
        this.inflater = androidx.transition.TransitionInflater.from(context);
    }

    public final Transition inflateTransition(int resource) {
        return inflater.inflateTransition(resource);
    }
}
