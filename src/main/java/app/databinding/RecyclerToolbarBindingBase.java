/*
 * Holds a recycler view and a Material toolbar as final fields, set once by the subclass after
 * view mapping. It observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class RecyclerToolbarBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * Either argument is stored as given, null included.
     */
    public RecyclerToolbarBindingBase(Object bindingComponent, View view, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
