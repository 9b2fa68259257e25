/*
 * Adds no fields to ViewDataBinding. It only forwards the view and binding component, in that
 * order, with zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBindingBase extends ViewDataBinding {
    public PlainViewBindingBase(View view, Object bindingComponent) {
        super(bindingComponent, view, 0);
    }
}
