/*
 * Keeps a list screen's recycler view and CustomToolbar as final fields, set once by the subclass
 * constructor from its mapped view slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.custom_view.CustomToolbar;

public abstract class CustomToolbarBindingBase extends ViewDataBinding {
    public final CustomToolbar customToolbar;
    public final RecyclerView recyclerView;

    /**
     * The argument order is recycler view before toolbar, the reverse of the field declaration
     * order.
     */
    public CustomToolbarBindingBase(Object bindingComponent, View view, RecyclerView recyclerView, CustomToolbar customToolbar) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.customToolbar = customToolbar;
    }
}
