/*
 * Binds a layout with an app bar, a condition list and bottom buttons to
 * AbstractSearchConditionBinding's five fields, without variables. The public constructor has
 * mapBindings fill an 8-slot array, with the root ConstraintLayout at 0 and the ids at 1 to 7. The
 * private constructor picks slots in the superclass's parameter order, which differs from the id
 * order, and then tags the root and marks bindings dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import jp.co.zentevex.ua.android.R;

// A ViewDataBinding class for binding layout resources to views.
public final class SearchConditionBinding extends AbstractSearchConditionBinding {

  public static final SparseIntArray viewIdIndexMap;
  // Non-zero while bindings are pending.
  public long dirtyFlags = -1;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.app_bar_layout, 1);
    viewIdIndexMap.put(R.id.toolbar, 2);
    viewIdIndexMap.put(R.id.search_condition_recycler_view, 3);
    viewIdIndexMap.put(R.id.bottom_view_container, 4);
    viewIdIndexMap.put(R.id.clear_button_container, 5);
    viewIdIndexMap.put(R.id.clear_search_text_view, 6);
    viewIdIndexMap.put(R.id.search_button, 7);
  }

  public SearchConditionBinding(final View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIdIndexMap));
  }

  // Receives the views mapped from the layout root.
  private SearchConditionBinding(final View view, final Object[] bindings) {
    // Worked mapping: clear_button_container (5) becomes container, clear_search_text_view (6)
    // becomes titleText, search_button (7) becomes searchButton, the recycler view (3) becomes
    // conditionList and toolbar (2) becomes toolbar.
    super(null, view, (LinearLayout) bindings[5], (TextView) bindings[6],
        (AppCompatButton) bindings[7], (RecyclerView) bindings[3], (Toolbar) bindings[2]);
    // Slots 1 and 4 are only cast here, which still checks their view types at construction.
    AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
    LinearLayout bottomViewContainer = (LinearLayout) bindings[4];
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field id, so no observed change triggers a rebind.
    return false;
  }
}
