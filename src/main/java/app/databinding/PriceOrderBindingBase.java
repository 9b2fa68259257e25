package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;

import com.google.android.material.button.MaterialButton;

public abstract class PriceOrderBindingBase extends e_2 {
    public final MaterialButton orderButton;
    public final TextView priceView;

    /**
     * The button comes before the price text. PriceOrderBinding passes bindings[2], then
     * bindings[1].
     */
    public PriceOrderBindingBase(Object obj, View view, MaterialButton materialButton, TextView textView) {
        super(0, view, obj);
        this.orderButton = materialButton;
        this.priceView = textView;
    }
}
