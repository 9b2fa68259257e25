/*
 * Binds a list screen: mapBindings resolves three slots, the frame and RecyclerView go to
 * ContainerListBinding, and the root's tag is cleared before the binding stores itself on the
 * view. Nothing is bound to data, so executeBindings just clears the dirty word.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class ContentListBinding extends ContainerListBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdMap.put(R.id.container_toolbar, 1);
    viewIdMap.put(R.id.content_list, 2);
  }

  public ContentListBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewIdMap));
  }

  private ContentListBinding(View view, Object[] os) {
    super(null, view, ((FrameLayout) os[1]), ((RecyclerView) os[2]));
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
      // Any nonzero value marks the binding pending; this class only tests the word against zero,
      // so which bit is set makes no difference here.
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
