/*
 * Holds the recycler view and Material toolbar of a list screen as final fields, so a subclass
 * hands them in once after mapping its layout's views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ContentListToolbarBindingBase extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public ContentListToolbarBindingBase(Object bindingComponent, View view, RecyclerView recyclerView, MaterialToolbar toolbar) {
        // The zero is the count of observed local fields, so this binding watches no observable
        // data.
        super(bindingComponent, view, 0);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
