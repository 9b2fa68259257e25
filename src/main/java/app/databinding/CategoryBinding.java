/*
 * Binds a category layout whose root ConstraintLayout holds a title text view and a child
 * RecyclerView; neither view is handed to the base class, which receives only the root and a null
 * component. Dirty state is one flag word under the instance lock, set by invalidateAll and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class CategoryBinding extends ContainerBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdMap.put(R.id.category_title_text_view, 1);
    viewIdMap.put(R.id.category_child_recycler_view, 2);
  }

  public CategoryBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
  }

  private CategoryBinding(View view, Object[] os) {
    // ContainerBinding takes the root first and the component second, the reverse of the
    // ViewDataBinding order.
    super(view, null);
    final RecyclerView categoryChildRecyclerView = (RecyclerView) os[2];
    final TextView categoryTitleTextView = (TextView) os[1];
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist here, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
