/*
 * Binds a layout whose root is itself an AppCompatToggleButton, with no ids and no variables. The
 * root from slot 0 is passed to ObjectBindingBase together with a zero, and the tag is then
 * cleared on the object read back through data. dirtyFlags records a pending rebind from
 * invalidateAll until executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.ViewDataBinding;

import jp.co.zentevex.ua.android.R;

public final class ToggleButtonBinding2 extends ObjectBindingBase {
    public long dirtyFlags;

    public ToggleButtonBinding2(View view) {
        // One slot holds the root toggle button, so no id map is needed.
        this(view, ViewDataBinding.mapBindings(null, view, 1, null, null));
    }

    private ToggleButtonBinding2(View view, Object[] bindings) {
        super(null, view, 0, (AppCompatToggleButton) bindings[0]);
        this.dirtyFlags = -1L;
        ((AppCompatToggleButton) this.data).setTag((Object) null);
        // Registers the binding on the root view, which is the toggle button held in slot 0.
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
