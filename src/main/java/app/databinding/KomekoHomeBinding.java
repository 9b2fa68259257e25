/*
 * Binds the komeko home panel: mapBindings fills four slots, and the constructor passes the close
 * image (slot 3), the list (slot 1) and the frame (slot 2) to KomekoPanelBinding, an order that
 * differs from the viewIdMap order. Dirty tracking uses a single flag word and binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class KomekoHomeBinding extends KomekoPanelBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdMap.put(R.id.home_layout, 1);
    viewIdMap.put(R.id.komeko, 2);
    viewIdMap.put(R.id.close_komeko, 3);
  }

  public KomekoHomeBinding(View view) {
    // 4 is the array length: the root at index 0 plus ids 1 to 3.
    this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdMap));
  }

  private KomekoHomeBinding(View view, Object[] os) {
    super(null, view, ((ImageView) os[3]), ((RecyclerView) os[1]), ((FrameLayout) os[2]));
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use to write it.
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
    return false;
  }
}
