/*
 * Binds the menu layout to the store-menu base. mapBindings fills fifteen slots, with the root at
 * 0 and fourteen id-mapped views at 1 to 14, and the constructor passes nine of them to the base
 * in its parameter order. setVariable accepts only the view model and stores it on the base, while
 * executeBindings reads nothing from it. All rebind state is one dirty-flag word guarded by this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

import jp.co.zentevex.ua.android.BR;
import jp.co.zentevex.ua.android.R;

public final class MenuBinding extends SelectStoreMenuBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mFieldsDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.menu_tab_layout, 1);
    sViewsWithIds.put(R.id.select_store_button, 2);
    sViewsWithIds.put(R.id.menu_view_pager, 3);
    sViewsWithIds.put(R.id.barrier_bottom, 4);
    sViewsWithIds.put(R.id.button_order_selected_store, 5);
    sViewsWithIds.put(R.id.group_message, 6);
    sViewsWithIds.put(R.id.bg_message, 7);
    sViewsWithIds.put(R.id.message, 8);
    sViewsWithIds.put(R.id.guideline_fukidashi, 9);
    sViewsWithIds.put(R.id.order_bubble, 10);
    sViewsWithIds.put(R.id.progress_circular, 11);
    sViewsWithIds.put(R.id.layout_state_order_ready, 12);
    sViewsWithIds.put(R.id.re_order, 13);
    sViewsWithIds.put(R.id.check_cart, 14);
  }

  public MenuBinding(final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
  }
  private MenuBinding(final View root, final Object[] bindings) {
    // Each cast picks its slot by id-map index: for example, the order button is 5 and the
    // check-cart button is 14. Slots 4, 7, 8, 9 and 10 are mapped but not passed on.
    super(null, root, (Button) bindings[5], (Button) bindings[14], (Group) bindings[6], (FrameLayout) bindings[12],
        (TabLayout) bindings[1], (ViewPager2) bindings[3], (CircularProgressIndicator) bindings[11],
        (Button) bindings[13], (MaterialButton) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Nothing is bound from the view model here; only clears the dirty flags.
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mFieldsDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mFieldsDirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mFieldsDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any other variable id returns false, telling the caller this binding does not accept it.
    // Storing the view model sets no dirty flag and requests no rebind.
    if (BR.viewModel == variableId) {
      viewModel = (app.menu2.MenuViewModel) variable;
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
