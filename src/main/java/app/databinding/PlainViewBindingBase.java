package app.databinding;

import android.view.View;

import androidx.databinding.e_2;

/**
 * Takes view before bindingComponent, the reverse of SimpleBindingBase.
 */
public abstract class PlainViewBindingBase extends e_2 {
    public PlainViewBindingBase(View view, Object bindingComponent) {
        super(0, view, bindingComponent);
    }
}
