/*
 * Binds a list layout with an app bar, a toolbar and the last-item recycler view, and passes the
 * recycler view and toolbar to RecyclerToolbarBindingBase. Construction maps four slots, clears
 * the root tag, stores the binding on the root and calls invalidateAll, which sets dirtyFlags to 1
 * and requests a rebind. executeBindings only clears the flags, since the binding has no
 * variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import jp.co.zentevex.ua.android.R;

public final class LastItemListBinding extends RecyclerToolbarBindingBase {
    /**
     * The app bar, toolbar and recycler view land in slots 1, 2 and 3.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.last_item_recycler_view, 3);
    }

    public LastItemListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private LastItemListBinding(View view, Object[] bindings) {
        // Slot 3 is the recycler view and slot 2 the toolbar, matching the argument order of the
        // base constructor.
        super(null, view, (RecyclerView) bindings[3], (MaterialToolbar) bindings[2]);
        // The app bar has no field; it is cast only to check its type.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        // Sets every bit. invalidateAll replaces the value with 1 at the end of construction.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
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
            // Reads the flags under the same lock that the writers use.
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
