/*
 * Binds a layout with a toolbar, a scroll view, a content container and a content list under a
 * ConstraintLayout root. Five slots are mapped through viewIdMap. The list in slot 4 and the
 * toolbar in slot 1 go to AbstractToolbarListBinding, and the remaining views are only
 * type-checked. There are no variables, so dirtyFlags only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import jp.co.zentevex.ua.android.R;

public final class ScrollContentListBinding extends AbstractToolbarListBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The toolbar is slot 1, the scroll view 2, the content 3 and the list 4.
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.scroll_view, 2);
        sparseIntArray.put(R.id.content, 3);
        sparseIntArray.put(R.id.content_list, 4);
    }

    public ScrollContentListBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
    }

    private ScrollContentListBinding(View view, Object[] bindings) {
        // Slot 4 is the content list and slot 1 the toolbar.
        super(null, view, (RecyclerView) bindings[4], (MaterialToolbar) bindings[1]);
        // Views without a field are cast only to check their type.
        RelativeLayout content = (RelativeLayout) bindings[3];
        RecyclerView contentList = (RecyclerView) bindings[4];
        ScrollView scrollView = (ScrollView) bindings[2];
        // Sets every bit. invalidateAll replaces the value with 2 before construction returns.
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
            // The lock keeps this read from racing invalidateAll or executeBindings.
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
        // Nothing is bound from variables, so every id is refused.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
