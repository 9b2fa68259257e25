// Stand-in for androidx.savedstate.SavedStateRegistry under the name AppUtils uses (the real class
// is final): it wraps the real registry. runOnNextRecreation asks it to recreate the saved-state
// handles on the next recreation, as lifecycle's LegacySavedStateHandleController does.
package savedstate;

import androidx.savedstate.SavedStateRegistry;

public final class StateRegistry {
    public final SavedStateRegistry real;

    public StateRegistry(SavedStateRegistry real) {
        this.real = real;
    }

    public void runOnNextRecreation() {
        real.runOnNextRecreation(androidx.lifecycle.LegacySavedStateHandleController.OnRecreation.class);
    }
}
