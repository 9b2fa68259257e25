/*
 * Binds a ConstraintLayout root holding a Material toolbar and a content list, and passes both to
 * ContentListToolbarBindingBase. Three slots are mapped. The constructor clears the root tag,
 * stores the binding on the root and marks it dirty. With no variables, executeBindings only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import jp.co.zentevex.ua.android.R;

public final class ToolbarContentListBinding extends ContentListToolbarBindingBase {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The toolbar lands in slot 1 and content_list in slot 2.
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.content_list, 2);
    }

    public ToolbarContentListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
    }

    private ToolbarContentListBinding(View view, Object[] bindings) {
        // The base expects the list first, so slot 2 is passed before slot 1.
        super(null, view, (RecyclerView) bindings[2], (MaterialToolbar) bindings[1]);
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
            // 2 marks a pending rebind; hasPendingBindings returns true until executeBindings
            // resets it.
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
        // There are no observed fields, so no change is handled.
        return false;
    }
}
