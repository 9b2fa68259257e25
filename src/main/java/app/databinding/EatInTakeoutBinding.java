/*
 * Binds a screen whose ConstraintLayout root holds an app bar, a toolbar, dividers and eat-in and
 * takeout sections. The public constructor maps the inflated tree into eight slots using
 * viewIdMap, and the private one hands the toolbar and both sections to EatInTakeoutBindingBase.
 * The binding has no variables, so its only state is dirtyFlags: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import jp.co.zentevex.ua.android.R;

public final class EatInTakeoutBinding extends EatInTakeoutBindingBase {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the seven ids
     * fill slots 1 to 7.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 1);
        sparseIntArray.put(R.id.toolbar, 2);
        sparseIntArray.put(R.id.divider_1, 3);
        sparseIntArray.put(R.id.eat_in_section, 4);
        sparseIntArray.put(R.id.divider2_view, 5);
        sparseIntArray.put(R.id.divider3_view, 6);
        sparseIntArray.put(R.id.takeout_section, 7);
    }

    public EatInTakeoutBinding(View view) {
        // Eight slots cover the root plus the seven mapped ids. An id absent from the layout
        // leaves its slot null.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIdMap));
    }

    private EatInTakeoutBinding(View view, Object[] bindings) {
        // Slots 4, 7 and 2 hold the eat-in section, the takeout section and the toolbar. A view of
        // another type at any of those ids makes the cast throw.
        super(null, view, (LinearLayout) bindings[4], (LinearLayout) bindings[7], (MaterialToolbar) bindings[2]);
        // Views without a field are cast only to check their type.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        View divider1 = (View) bindings[3];
        View divider2 = (View) bindings[5];
        View divider3 = (View) bindings[6];
        // Sets every bit. invalidateAll below replaces the value with 2, so a rebind stays pending
        // until executeBindings runs.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root view under the data binding key, so it can be found
        // again from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write to the views, so clearing the flags only
            // ends the pending state.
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so every call reports false.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
