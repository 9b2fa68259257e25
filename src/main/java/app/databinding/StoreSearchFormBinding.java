/*
 * Binds the store search form: mapBindings resolves five slots, and the constructor hands slots 1,
 * 4, 3 and 2 to StoreSearchBinding in that order as the layout, button, keyword field and pager.
 * The root's tag is cleared and the binding is stored on the view; dirty tracking uses one flag
 * word and binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import jp.co.zentevex.ua.android.R;

public final class StoreSearchFormBinding extends StoreSearchBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdMap.put(R.id.container_toolbar, 1);
    viewIdMap.put(R.id.store_search_view_pager, 2);
    viewIdMap.put(R.id.search_keyword, 3);
    viewIdMap.put(R.id.other_conditions_button, 4);
  }

  public StoreSearchFormBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdMap));
  }

  private StoreSearchFormBinding(View view, Object[] os) {
    // Slot 1 is mapped from container_toolbar and must be a LinearLayout here, or the cast throws
    // ClassCastException.
    super(null, view, ((LinearLayout) os[1]), ((AppCompatButton) os[4]), ((EditText) os[3]), ((ViewPager2) os[2]));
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
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    return false;
  }
}
