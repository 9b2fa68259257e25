/*
 * Binds a layout with a recycler view and an empty-state text view under a ConstraintLayout root.
 * The views are mapped into three slots, then passed to EmptyStateListBindingBase in its order:
 * view, text, list, component. There are no variables, so the only state is dirtyFlags, raised by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class RecyclerEmptyBinding extends EmptyStateListBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // recycler_view maps to slot 1 and empty_text_view to slot 2.
        sparseIntArray.put(R.id.recycler_view, 1);
        sparseIntArray.put(R.id.empty_text_view, 2);
    }

    public RecyclerEmptyBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
    }

    private RecyclerEmptyBinding(View view, Object[] bindings) {
        // Slot 2 is the text view and slot 1 the recycler view. The binding component goes last,
        // as null.
        super(view, (TextView) bindings[2], (RecyclerView) bindings[1], null);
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
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Marks a rebind as pending; hasPendingBindings stays true until executeBindings runs.
            this.dirtyFlags = 2;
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
