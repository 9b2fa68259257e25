package app.databinding;

import android.view.View;

import androidx.databinding.e_2;

/**
 * Keeps no view fields, so callers pass only bindingComponent and view.
 */
public abstract class SimpleBindingBase extends e_2 {
    public SimpleBindingBase(Object bindingComponent, View view) {
        super(0, view, bindingComponent);
    }
}
