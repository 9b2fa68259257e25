/*
 * Binds a barcode layout's views to typed fields without any data variables. The public
 * constructor has mapBindings walk the view tree once into a 7-slot array, and the private one
 * casts those slots, passes four of them to AbstractBarcodeBinding and registers itself on the
 * root. dirtyFlags is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import jp.co.zentevex.ua.android.R;

// A ViewDataBinding class for binding layout resources to views.
public final class BarcodeScreenBinding extends AbstractBarcodeBinding {

  public static final SparseIntArray viewIdIndexMap;
  // Non-zero while bindings are pending.
  public long dirtyFlags = -1;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.app_bar, 1);
    viewIdIndexMap.put(R.id.toolbar, 2);
    viewIdIndexMap.put(R.id.barcode_image_view, 3);
    viewIdIndexMap.put(R.id.barcode_text_view, 4);
    viewIdIndexMap.put(R.id.barcode_explanation_text_view, 5);
    viewIdIndexMap.put(R.id.visit_stamp_button, 6);
  }

  public BarcodeScreenBinding(final View view) {
    // Seven slots are index 0 for the root plus indices 1 to 6 from viewIdIndexMap; a smaller
    // count would overflow the array when a mapped id is found.
    this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdIndexMap));
  }

  // Receives the views mapped from the layout root.
  private BarcodeScreenBinding(final View view, final Object[] bindings) {
    // Example: barcode_image_view maps to 3, so bindings[3] is cast to ImageView and becomes
    // barcodeImage.
    super(null, view, (ImageView) bindings[3], (TextView) bindings[4], (Toolbar) bindings[2],
        (MaterialButton) bindings[6]);
    AppBarLayout appBar = (AppBarLayout) bindings[1];
    TextView explanationText = (TextView) bindings[5];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding key, where ViewDataBinding.getBinding
    // looks it up.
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
    // No variable is accepted, so every id gets false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
