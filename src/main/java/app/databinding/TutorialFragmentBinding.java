/*
 * Binds the tutorial dialog layout and holds a live variable. setVariable stores a
 * ContentPagerAdapter model, marks bit 1 dirty and requests a rebind; executeBindings then sets
 * the ViewPager's adapter from the model's delegate. invalidateAll marks bit 2, which forces the
 * same adapter step. Dirty bits are read and cleared under this object's lock, and the view work
 * runs outside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import app.ui.list.ListItemsAdapter;
import app.wallet.ContentPagerAdapter;
import jp.co.zentevex.ua.android.BR;
import jp.co.zentevex.ua.android.R;

public final class TutorialFragmentBinding extends ViewPagerDialogBindingBase {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mFieldsDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.close_button, 2);
    sViewsWithIds.put(R.id.skip_button, 3);
    sViewsWithIds.put(R.id.bottom_bg, 4);
    sViewsWithIds.put(R.id.tab_layout, 5);
    sViewsWithIds.put(R.id.next_button, 6);
  }

  public TutorialFragmentBinding(final View root) {
    // Slot 1, the ViewPager, is not in the id map, so mapBindings fills it from the view's binding
    // tag, which the constructor then clears; slots 2 to 6 come from ids.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
  }
  private TutorialFragmentBinding(final View root, final Object[] bindings) {
    super(null, root, (Button) bindings[2], (MaterialButton) bindings[6], (Button) bindings[3], (TabLayout) bindings[5], (ViewPager) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    viewPager.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  // Applies the view model's pager adapter when the variable or the whole binding is dirty.
  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mFieldsDirtyFlags;
      mFieldsDirtyFlags = 0L;
    }
    ContentPagerAdapter model = mViewModel;
    // Mask 3 covers both bits. For example, flags 0x2 after invalidateAll give 2, and 0x1 after
    // setVariable give 1, so either one rebinds the adapter.
    long changed = dirtyFlags & 3L;
    // A null model gives a null adapter, which is still set on the pager whenever a bit is dirty.
    ListItemsAdapter adapter = changed != 0L && model != null ? (ListItemsAdapter) model.delegate : null;
    if (changed != 0L) {
      viewPager.setAdapter(adapter);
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
    if (BR.viewModel == variableId) {
      mViewModel = (ContentPagerAdapter) variable;
      synchronized (this) {
        mFieldsDirtyFlags |= 1L;
      }
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
