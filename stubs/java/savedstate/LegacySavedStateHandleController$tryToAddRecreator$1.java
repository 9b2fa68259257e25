// Stand-in for lifecycle-viewmodel-savedstate's LegacySavedStateHandleController$tryToAddRecreator$1
// (an anonymous class there, which cannot be named from Java): once the lifecycle starts, it
// removes itself and asks the registry to recreate the saved-state handles on the next recreation.
package savedstate;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LegacySavedStateHandleController$tryToAddRecreator$1 implements LifecycleEventObserver {
    private final Lifecycle lifecycle;
    private final StateRegistry registry;

    public LegacySavedStateHandleController$tryToAddRecreator$1(Lifecycle lifecycle, StateRegistry registry) {
        this.lifecycle = lifecycle;
        this.registry = registry;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            lifecycle.removeObserver(this);
            registry.runOnNextRecreation();
        }
    }
}
