// R8 name of androidx.lifecycle.ViewModelProvider as the big cycle's code calls it ("new
// f.c_2(owner).l(X.class)"); the line limit leaves no room to map every call in place.
package f;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class c_2 {

    private final ViewModelProvider provider;

    public c_2(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
    }

    /** get under R8's name. */
    public final <T extends ViewModel> T l(Class<T> modelClass) {
        return provider.get(modelClass);
    }
}
