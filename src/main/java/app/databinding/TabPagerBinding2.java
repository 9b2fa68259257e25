/*
 * Binds a tab pager screen: mapBindings resolves five slots, and the pager, tab layout and toolbar
 * go to TabPagerBinding with a null in the fourth position, while the frame in slot 1 is only
 * cast. After the root's tag is cleared and the binding is stored on the view, invalidateAll marks
 * it dirty.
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

public final class TabPagerBinding2 extends TabPagerBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdMap.put(R.id.container_toolbar, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.tab_layout, 3);
    viewIdMap.put(R.id.view_pager, 4);
  }

  public TabPagerBinding2(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
  }

  private TabPagerBinding2(View view, Object[] os) {
    // The base receives the root view first, then the pager, tabs and toolbar, taken from slots 4,
    // 3 and 2 in that order rather than in slot order.
    super(view, ((ViewPager2) os[4]), ((TabLayout) os[3]), null, ((CustomToolbar) os[2]));
    final FrameLayout containerToolbar = (FrameLayout) os[1];
    ((ConstraintLayout) os[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    // The flag is raised under the lock, but requestRebind runs outside it, so the lock is not
    // held while a rebind is scheduled.
    synchronized(this) {
      dirtyFlags = 1;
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
