/*
 * Abstract base that holds the order button and price text for PriceOrderBinding. It passes zero
 * observable local fields, so no field change can trigger a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PriceOrderBindingBase extends ViewDataBinding {
    public final MaterialButton orderButton;
    public final TextView priceView;

    public PriceOrderBindingBase(Object obj, View view, MaterialButton materialButton, TextView textView) {
        super(obj, view, 0);
        this.orderButton = materialButton;
        this.priceView = textView;
    }
}
