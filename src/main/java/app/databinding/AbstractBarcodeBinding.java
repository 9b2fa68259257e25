/*
 * Declares a base binding that keeps four views of a barcode layout as public final fields, each
 * set once by the constructor from views a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractBarcodeBinding extends ViewDataBinding {

  public final ImageView barcodeImage;
  public final TextView barcodeText;
  public final Toolbar toolbar;
  public final MaterialButton visitStampButton;

  // constructor
  public AbstractBarcodeBinding(final Object component, final View rootView,
      final ImageView barcodeImage, final TextView barcodeText, final Toolbar toolbar,
      final MaterialButton visitStampButton) {
    // Passes zero as the count of observed local fields, so the base class watches no observable
    // data for this binding.
    super(component, rootView, 0);
    this.barcodeImage = barcodeImage;
    this.barcodeText = barcodeText;
    this.toolbar = toolbar;
    this.visitStampButton = visitStampButton;
  }

}
