/*
 * Binds the add-favorite-shop layout to typed fields. The constructor has mapBindings collect
 * seven views into an array, hands the button, frame and toolbar to ToolbarActionBinding, clears
 * the root's tag and stores itself on the view. Pending state is one flag word guarded by the
 * instance lock: invalidateAll raises it and executeBindings only clears it, since nothing is
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.ua.android.R;

public final class AddFavoriteShopBinding extends ToolbarActionBinding {
  /**
   * Maps each layout id to its index in the array that mapBindings returns; index 0 is not listed
   * and is cast to the root ConstraintLayout below.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts at -1, with all bits set, so t() already reports true before the constructor reaches
   * invalidateAll().
   */
  public long dirtyFlags = -1;

  static {
    viewIdMap.put(R.id.container_toolbar, 1);
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.scrollView, 3);
    viewIdMap.put(R.id.image, 4);
    viewIdMap.put(R.id.button_add_favorite_shop, 5);
    viewIdMap.put(R.id.button_skip, 6);
  }

  public AddFavoriteShopBinding(View view) {
    // 7 is the array length, index 0 plus ids 1 to 6; a new id needs an index below this count or
    // the array cannot hold it.
    this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdMap));
  }

  private AddFavoriteShopBinding(View view, Object[] os) {
    super(null, view, ((MaterialButton) os[5]), ((FrameLayout) os[6]), ((CustomToolbar) os[2]));
    final FrameLayout containerToolbar = (FrameLayout) os[1];
    final ImageView image = (ImageView) os[4];
    final ScrollView scrollView = (ScrollView) os[3];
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
    // requestRebind schedules a pass that runs executeBindings only while hasPendingBindings
    // reports true.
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
