/*
 * Binds a result layout rooted at a FrameLayout to AbstractCloseDetailBinding's seven view fields,
 * without variables or observed data. The public constructor has mapBindings fill a 10-slot array,
 * with the root at 0 and the ids at 1 to 9. The private constructor reorders those slots into the
 * superclass's parameter order. invalidateAll then sets dirtyFlags and requests a rebind, which
 * executeBindings finishes by clearing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.zentevex.ua.android.R;

// A ViewDataBinding class for binding layout resources to views.
public final class StageResultBinding extends AbstractCloseDetailBinding {

  public static final SparseIntArray viewIdIndexMap;
  // Non-zero while bindings are pending.
  public long dirtyFlags = -1;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.logo_soldevan, 1);
    viewIdIndexMap.put(R.id.scroll_view, 2);
    viewIdIndexMap.put(R.id.message, 3);
    viewIdIndexMap.put(R.id.stage_up_image, 4);
    viewIdIndexMap.put(R.id.stage_up_result, 5);
    viewIdIndexMap.put(R.id.reward_description, 6);
    viewIdIndexMap.put(R.id.detail_button, 7);
    viewIdIndexMap.put(R.id.soldevan_button, 8);
    viewIdIndexMap.put(R.id.close_button, 9);
  }

  public StageResultBinding(final View view) {
    // Ten slots cover the root plus the nine ids, the highest being close_button at index 9.
    this(view, ViewDataBinding.mapBindings(null, view, 10, null, viewIdIndexMap));
  }

  // Receives the views mapped from the layout root.
  private StageResultBinding(final View view, final Object[] bindings) {
    // The order follows the superclass parameters: close, detail, soldevan, message, reward, stage
    // image, stage result.
    super(null, view, (ImageButton) bindings[9], (MaterialButton) bindings[7],
        (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[6],
        (ImageView) bindings[4], (TextView) bindings[5]);
    // These casts check that slot 1 (logo_soldevan) is an ImageView and slot 2 (scroll_view) is a
    // ScrollView, or construction throws ClassCastException.
    ImageView logo = (ImageView) bindings[1];
    ScrollView scrollView = (ScrollView) bindings[2];
    ((FrameLayout) bindings[0]).setTag(null);
    // Registers this binding on the root under the dataBinding key, where
    // ViewDataBinding.getBinding looks it up.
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
    return false;
  }
}
