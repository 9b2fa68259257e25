// Stands in for the access that R8 gave to lifecycle's private and package-private members when it
// moved LegacySavedStateHandleController.attachHandleIfNeeded into app.util.AppUtils
// (attachSavedStateController): ViewModel's tag map and the recreator observer that
// tryToAddRecreator adds are not reachable from outside androidx.lifecycle, so the moved code
// reaches them through here.
package androidx.lifecycle;

import androidx.savedstate.SavedStateRegistry;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Map;

public final class SavedStateAccess {
    private SavedStateAccess() {
    }

    /** ViewModel's mBagOfTags, where the saved-state controller is kept under its tag. */
    public static Map<String, Object> bagOfTags(ViewModel viewModel) {
        try {
            Field field = ViewModel.class.getDeclaredField("mBagOfTags");
            field.setAccessible(true);
            @SuppressWarnings("unchecked")
            Map<String, Object> tags = (Map<String, Object>) field.get(viewModel);
            return tags;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The observer tryToAddRecreator adds: it registers the recreation once lifecycle starts. */
    public static LifecycleEventObserver newRecreator(Lifecycle lifecycle, SavedStateRegistry registry) {
        try {
            Constructor<?> constructor = Class.forName(
                    "androidx.lifecycle.LegacySavedStateHandleController$tryToAddRecreator$1")
                    .getDeclaredConstructor(Lifecycle.class, SavedStateRegistry.class);
            constructor.setAccessible(true);
            return (LifecycleEventObserver) constructor.newInstance(lifecycle, registry);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
