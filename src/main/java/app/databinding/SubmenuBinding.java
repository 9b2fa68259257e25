/*
 * Concrete binding for a submenu screen with a toolbar, tabs and a ViewPager2. It maps five slots
 * and passes the pager, tabs and toolbar to SubmenuBindingBase. It binds no variables and no
 * observable fields, so its dirty flag only records a pending rebind until executeBindings zeroes
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.ua.android.R;

public final class SubmenuBinding extends SubmenuBindingBase {
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.container_toolbar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.tab_layout, 3);
        viewIdMap.put(R.id.submenu_pager, 4);
    }

    public SubmenuBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
    }

    private SubmenuBinding(View view, Object[] bindings) {
        // SubmenuBindingBase takes the view first and the binding component fourth, and null fills
        // that fourth place. Slot 4 is the pager, slot 3 the tabs and slot 2 the toolbar.
        super(view, (ViewPager2) bindings[4], (TabLayout) bindings[3], null, (CustomToolbar) bindings[2]);
        this.dirtyFlags = -1L;
        // The toolbar's FrameLayout container in slot 1 is cast but not kept in any field.
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks work as pending; 2 is set here and overwrites the
            // constructor's -1.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
