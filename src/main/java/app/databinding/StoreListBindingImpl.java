/*
 * Binds the store list layout with a LinearLayout root in slot 0 and the empty-state text, the
 * list and the add button found by id in slots 1 to 3. One dirty bit in dirtyFlags marks a pending
 * rebind, and because setVariable accepts nothing, the binding pass only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import jp.co.zentevex.ua.android.R;

public final class StoreListBindingImpl extends StoreListBinding2 {

  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.no_data_text_view, 1);
    viewIds.put(R.id.store_recycler_view, 2);
    viewIds.put(R.id.add_favorite_store_button, 3);
  }

  public StoreListBindingImpl(View view) {
    // Four slots: the root plus the three ids in viewIds.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, viewIds));
  }

  // Receives the views mapped from the layout and hands them to the base binding.
  private StoreListBindingImpl(View view, Object[] bindings) {
    // Slot 3 goes first because the base constructor takes the button before the root, the text
    // and the list.
    super(null, view, (MaterialButton) bindings[3], (LinearLayout) bindings[0],
        (TextView) bindings[1], (RecyclerView) bindings[2]);
    // rootLayout is slot 0, which is the root view itself.
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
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
