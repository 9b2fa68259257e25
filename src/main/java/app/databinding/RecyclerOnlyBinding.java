/*
 * Binds a ConstraintLayout root holding one recycler view, which goes to RecyclerBindingBase.
 * mapBindings fills two slots, the root and the list. The constructor then clears the root tag,
 * registers the binding on the root and marks it dirty. Without variables, executeBindings writes
 * nothing and only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class RecyclerOnlyBinding extends RecyclerBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.recycler_view, 1);
    }

    public RecyclerOnlyBinding(View view) {
        // Two slots: the root at 0 and recycler_view at 1 through viewIdMap.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdMap));
    }

    private RecyclerOnlyBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1]);
        // The int -1 widens to a long with every bit set, the same as -1L.
        this.dirtyFlags = -1;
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
            // Any non-zero value makes hasPendingBindings report true.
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
        // There are no observed fields, so nothing is ever reported as changed.
        return false;
    }
}
