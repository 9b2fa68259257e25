/*
 * Binds the image dialog layout. mapBindings fills a three-slot array with the root frame at 0,
 * the image at 1 and the close button at 2, and the constructor passes the last two to the
 * image-close base in the order that base expects. Nothing is bound, so the only state is a
 * lock-guarded dirty flag that invalidateAll sets to 0x1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import jp.co.zentevex.ua.android.R;

public final class ImageDialogBinding extends ImageCloseBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mFieldsDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.close_button, 2);
  }

  public ImageDialogBinding(final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }
  private ImageDialogBinding(final View root, final Object[] bindings) {
    // The arguments are swapped relative to array order: index 2 is the close button and index 1
    // is the image.
    super(null, root, (ImageButton) bindings[2], (ImageView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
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
