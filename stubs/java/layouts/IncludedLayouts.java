// androidx.lifecycle.ViewModelProvider under the name the decompiled code gives it here
// ("new layouts.IncludedLayouts(owner).get(X.class)"); it hands on to the real provider.
package layouts;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class IncludedLayouts {
    private final ViewModelProvider provider;

    public IncludedLayouts(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
    }

    public final <T extends ViewModel> T get(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
