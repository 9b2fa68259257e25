/*
 * Adds nothing to ViewDataBinding beyond forwarding the binding component and root view with zero
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {
    public SimpleBindingBase(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
