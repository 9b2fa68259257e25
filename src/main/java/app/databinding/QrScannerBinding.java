/*
 * Base for a QR scanning layout that exposes a hint text view, a DecoratedBarcodeView and a
 * button, each assigned once by a subclass from resolved views; no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class QrScannerBinding extends ViewDataBinding {
	public final TextView scanHint;

	public final DecoratedBarcodeView barcodeView;

	public final MaterialButton scanButton;

	public QrScannerBinding(final Object _bindingComponent, final View _root,
                               final TextView scanHint, final DecoratedBarcodeView barcodeView,
                               final MaterialButton scanButton) {
		super(_bindingComponent, _root, 0);
		this.scanHint = scanHint;
		this.barcodeView = barcodeView;
		this.scanButton = scanButton;
	}
}
