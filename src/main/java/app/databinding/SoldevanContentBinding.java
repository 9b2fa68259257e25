/*
 * Binds a layout with a toolbar, a content list, a notification area and a message text to
 * ToolbarListBinding, with no variables. mapBindings fills a 5-slot array, with the root
 * ConstraintLayout at 0 and the ids at 1 to 4. The private constructor passes the list, the
 * notification ConstraintLayout and the toolbar up in that order, then tags the root and requests
 * a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import jp.co.zentevex.ua.android.R;

// A ViewDataBinding class for binding layout resources to views.
public final class SoldevanContentBinding extends ToolbarListBinding {

  public static final SparseIntArray viewIdIndexMap;
  // Non-zero while bindings are pending.
  public long dirtyFlags = -1;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.toolbar, 1);
    viewIdIndexMap.put(R.id.soldevan_content_list, 2);
    viewIdIndexMap.put(R.id.soldevan_notification, 3);
    viewIdIndexMap.put(R.id.message, 4);
  }

  public SoldevanContentBinding(final View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdIndexMap));
  }

  // Receives the views mapped from the layout root.
  private SoldevanContentBinding(final View view, final Object[] bindings) {
    // Example: soldevan_notification maps to 3, so bindings[3] is cast to ConstraintLayout and
    // passed as the second view argument.
    super(null, view, (RecyclerView) bindings[2], (ConstraintLayout) bindings[3],
        (MaterialToolbar) bindings[1]);
    TextView message = (TextView) bindings[4];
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
      // 4 works as well as 1 here, because hasPendingBindings only tests for non-zero and
      // executeBindings clears the value to 0.
      dirtyFlags = 4L;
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
