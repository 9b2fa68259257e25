/*
 * Binds a scanner layout's views to typed fields for QrScannerBinding, with no data variables.
 * mapBindings walks the root once into a 5-slot array: slot 0 is the root ConstraintLayout and
 * slots 1 to 4 come from viewIdIndexMap. The private constructor passes the error text, the
 * DecoratedBarcodeView and the stamp button up, in that order, and then marks all bindings dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import jp.co.zentevex.ua.android.R;

// A ViewDataBinding class for binding layout resources to views.
public final class CameraScannerBinding extends QrScannerBinding {

  public static final SparseIntArray viewIdIndexMap;
  // Non-zero while bindings are pending.
  public long dirtyFlags = -1;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.decorated_barcode_view, 1);
    viewIdIndexMap.put(R.id.explanation_text_view, 2);
    viewIdIndexMap.put(R.id.stamp_button, 3);
    viewIdIndexMap.put(R.id.camera_error, 4);
  }

  public CameraScannerBinding(final View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdIndexMap));
  }

  // Receives the views mapped from the layout root.
  private CameraScannerBinding(final View view, final Object[] bindings) {
    // Example: camera_error maps to 4, so bindings[4] is passed first, ahead of the barcode view
    // from slot 1 and the stamp button from slot 3.
    super(null, view, (TextView) bindings[4], (DecoratedBarcodeView) bindings[1],
        (MaterialButton) bindings[3]);
    TextView explanationText = (TextView) bindings[2];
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
      // Any non-zero value marks bindings as pending; executeBindings resets it to 0 without
      // touching any view.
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
