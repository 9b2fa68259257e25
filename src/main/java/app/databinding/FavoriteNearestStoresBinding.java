/*
 * Binds a layout whose ConstraintLayout root wraps a scroll view, a content container and two
 * store lists, favorites and nearest. It maps five slots through viewIdMap but passes none of the
 * children to SimpleBindingBase, so only the root is kept. It has no variables, and dirtyFlags
 * alone tracks whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class FavoriteNearestStoresBinding extends SimpleBindingBase {
    /**
     * The ids map to slots 1 to 4. Slot 0 is the root, so the array needs five entries.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.scrollView, 1);
        sparseIntArray.put(R.id.content, 2);
        sparseIntArray.put(R.id.favorite_store_list, 3);
        sparseIntArray.put(R.id.nearest_store_list, 4);
    }

    public FavoriteNearestStoresBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
    }

    private FavoriteNearestStoresBinding(View view, Object[] bindings) {
        // The binding component is null and the mapped views stay local, so only the root is kept.
        super(null, view);
        // Views without a field are cast only to check their type.
        RelativeLayout content = (RelativeLayout) bindings[2];
        RecyclerView favoriteStoreList = (RecyclerView) bindings[3];
        RecyclerView nearestStoreList = (RecyclerView) bindings[4];
        ScrollView scrollView = (ScrollView) bindings[1];
        // Sets every bit until invalidateAll overwrites the value with 2 a few lines below.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Registers this binding as the root view's tag under the data binding key.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings call.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so no id is consumed.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }
}
