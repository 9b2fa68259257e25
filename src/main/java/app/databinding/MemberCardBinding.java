/*
 * Binds the member card layout. mapBindings places the root at index 0 and five id-mapped views at
 * 1 to 5, and the constructor passes the container (1), the member id text (5) and the QR image
 * (4) to the base. No variables exist, so binding work reduces to a lock-guarded dirty flag that
 * invalidateAll sets to 0x2 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.zentevex.ua.android.R;

public final class MemberCardBinding extends MemberCardBaseBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mFieldsDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.container_toolbar, 1);
    sViewsWithIds.put(R.id.member_card_image, 2);
    sViewsWithIds.put(R.id.card_view, 3);
    sViewsWithIds.put(R.id.qr_image_view, 4);
    sViewsWithIds.put(R.id.member_id, 5);
  }

  public MemberCardBinding(final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
  }
  private MemberCardBinding(final View root, final Object[] bindings) {
    // Indices follow the static id map, not argument order; the card image and card view at 2 and
    // 3 are mapped but not kept.
    super(null, root, (FrameLayout) bindings[1], (TextView) bindings[5], (ImageView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
      mFieldsDirtyFlags = 0x2L;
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
