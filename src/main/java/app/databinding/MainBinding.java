/*
 * Concrete binding for the main screen. It maps the inflated view tree into fifteen slots, hands
 * the shared views to MainBindingBase and keeps the pager's adapter in step with the
 * CartViewModel. setViewModel and invalidateAll set bits in dirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the same lock, and sets the ViewPager2
 * adapter from the model's currentOrder when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.menu.CartViewModel;
import app.ui.list.MainPagerAdapter;

import com.google.android.material.tabs.TabItem;

import jp.co.zentevex.custom_view.CustomTabLayout;
import jp.co.zentevex.ua.android.BR;
import jp.co.zentevex.ua.android.R;

public final class MainBinding extends MainBindingBase {
    /**
     * Bit 1 marks a changed view model and bit 2 a full invalidation; the constructor's -1 is
     * overwritten with 2 once invalidateAll runs.
     */
    public long dirtyFlags;
    /**
     * Maps a layout id to its slot in the bindings array; slots 0 and 1 have no id entry and are
     * cast below as the root layout and the pager.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.container_toolbar, 2);
        viewIdMap.put(R.id.soldevan_notification, 3);
        viewIdMap.put(R.id.message, 4);
        viewIdMap.put(R.id.tab_layout, 5);
        viewIdMap.put(R.id.tab_home, 6);
        viewIdMap.put(R.id.tab_menu, 7);
        viewIdMap.put(R.id.tab_stamp, 8);
        viewIdMap.put(R.id.tab_order, 9);
        viewIdMap.put(R.id.tab_search, 10);
        viewIdMap.put(R.id.adjuster, 11);
        viewIdMap.put(R.id.check_in_button, 12);
        viewIdMap.put(R.id.guideline_fukidashi, 13);
        viewIdMap.put(R.id.bubble_order, 14);
    }

    public MainBinding(View view) {
        // Fifteen slots cover indices 0 through 14, the highest index in viewIdMap.
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, viewIdMap));
    }

    private MainBinding(View view, Object[] bindings) {
        // bubble_order becomes leftIcon and check_in_button rightIcon. rootLayout is
        // soldevan_notification at index 3, not the root at index 0.
        super(null, view, (ImageView) bindings[14], (ImageView) bindings[12], (FrameLayout) bindings[2], (ConstraintLayout) bindings[3], (CustomTabLayout) bindings[5], (ViewPager2) bindings[1]);
        this.dirtyFlags = -1L;
        Space adjuster = (Space) bindings[11];
        Guideline guideline = (Guideline) bindings[13];
        TextView messageView = (TextView) bindings[4];
        TabItem homeTab = (TabItem) bindings[6];
        TabItem menuTab = (TabItem) bindings[7];
        TabItem orderTab = (TabItem) bindings[9];
        TabItem searchTab = (TabItem) bindings[10];
        TabItem stampTab = (TabItem) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.viewPager.setTag(null);
        // The binding stores itself on the root view under R.id.dataBinding before the first
        // rebind is requested.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        MainPagerAdapter mainPagerAdapter;
        // Reading and zeroing the flags under one lock means a concurrent setViewModel either
        // lands in this pass or leaves its bit for the next one.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CartViewModel cartViewModel = this.mViewModel;
        // Mask 3 tests both bits. For example, setViewModel on a fresh binding leaves flags at 2 |
        // 1 = 3, so the adapter becomes that model's currentOrder. If no model is set, the adapter
        // is set to null.
        if ((flags & 3) == 0 || cartViewModel == null) {
            mainPagerAdapter = null;
        } else {
            mainPagerAdapter = cartViewModel.currentOrder;
        }
        if ((flags & 3) != 0) {
            this.viewPager.setAdapter(mainPagerAdapter);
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
        // Only the viewModel id is accepted, and its value must be a CartViewModel or the cast
        // throws; every other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CartViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CartViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }
}
