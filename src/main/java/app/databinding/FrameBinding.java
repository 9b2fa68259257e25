/*
 * Binds a layout made of a single FrameLayout, with no ids and no variables. mapBindings fills one
 * slot with the root. The constructor clears that slot's tag and registers the binding, and
 * dirtyFlags then tracks a pending rebind until executeBindings runs.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.zentevex.ua.android.R;

public final class FrameBinding extends PlainViewBindingBase {
    public long dirtyFlags;

    public FrameBinding(View view) {
        // One slot holds the root, and the id map is null because no child is looked up.
        this(view, ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private FrameBinding(View view, Object[] bindings) {
        // In this base the view comes before the binding component.
        super(view, null);
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag((Object) null);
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
            // Any non-zero value means a rebind is pending; here it is 1.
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
