/*
 * Concrete binding for a ticket store screen: an app bar holding a toolbar and a tab layout, above
 * a ViewPager2. It maps five slots and passes the tabs, toolbar and pager to TabPagerBindingBase.
 * There are no variables, so executeBindings only clears the pending flag that the constructor and
 * invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import jp.co.zentevex.ua.android.R;

public final class TicketStoreBinding extends TabPagerBindingBase {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.app_bar_layout, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.ticket_store_tab_layout, 3);
        viewIdMap.put(R.id.view_pager, 4);
    }

    public TicketStoreBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
    }

    private TicketStoreBinding(View view, Object[] bindings) {
        // Arguments go in the order tabs from slot 3, toolbar from slot 2, pager from slot 4.
        super(null, view, (TabLayout) bindings[3], (MaterialToolbar) bindings[2], (ViewPager2) bindings[4]);
        // The AppBarLayout in slot 1 is cast but kept by no field; the root in slot 0 only has its
        // tag cleared.
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
