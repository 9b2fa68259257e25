/*
 * Binds a wallet screen whose ConstraintLayout root holds a toolbar container, a tab layout and a
 * ViewPager2. Four slots are mapped, and the container, tabs and pager go to
 * AbstractWalletPagerBinding in that order. The binding has no variables; dirtyFlags marks a
 * pending rebind, set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.zentevex.ua.android.R;

public final class WalletTabsBinding extends AbstractWalletPagerBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The container is slot 1, the tab layout 2 and the pager 3.
        sparseIntArray.put(R.id.container_toolbar, 1);
        sparseIntArray.put(R.id.wallet_tab_layout, 2);
        sparseIntArray.put(R.id.wallet_view_pager, 3);
    }

    public WalletTabsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
    }

    private WalletTabsBinding(View view, Object[] bindings) {
        // The container is cast to FrameLayout, so any other view type at that id throws
        // ClassCastException here.
        super(null, view, (FrameLayout) bindings[1], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        // Sets every bit, which is replaced by 2 when invalidateAll runs below.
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
