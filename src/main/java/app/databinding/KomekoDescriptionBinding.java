/*
 * Binds the komeko description layout. mapBindings fills a five-slot array from the id map with
 * the root at 0, and only the upper shadow (index 1) and the close button (index 4) reach the
 * button base; the other mapped views stay unreferenced. A lock-guarded dirty flag is the only
 * state: invalidateAll sets it to 0x1, executeBindings clears it and hasPendingBindings tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.zentevex.ua.android.R;

public final class KomekoDescriptionBinding extends ButtonBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mFieldsDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.description_shadow_upper, 1);
    sViewsWithIds.put(R.id.description_shadow_lower, 2);
    sViewsWithIds.put(R.id.komeko_description, 3);
    sViewsWithIds.put(R.id.close_button, 4);
  }

  public KomekoDescriptionBinding(final View root) {
    // The size 5 covers indices 0 to 4, the root plus the four id-mapped views.
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 5, null, sViewsWithIds));
  }
  private KomekoDescriptionBinding(final View root, final Object[] bindings) {
    super(null, root, (Button) bindings[4], (View) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks the binding dirty and requests its first rebind once the views are assigned.
    invalidateAll();
  }

  // No variables to bind; only clears the dirty flags.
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
      mFieldsDirtyFlags = 0x1L;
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
