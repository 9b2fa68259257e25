/*
 * Abstract binding base that holds one arbitrary data object and forwards its local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ObjectBindingBase extends ViewDataBinding {
    public final Object data;

    public ObjectBindingBase(Object obj, View view, int localFieldCount, Object obj2) {
        super(obj, view, localFieldCount);
        this.data = obj2;
    }
}
