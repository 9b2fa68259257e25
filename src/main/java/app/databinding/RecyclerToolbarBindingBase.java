package app.databinding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Takes the recycler view before the toolbar, the same field set and argument order as
 * ContentListToolbarBindingBase.
 */
public abstract class RecyclerToolbarBindingBase extends e_2 {
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    public RecyclerToolbarBindingBase(Object bindingComponent, View view, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(0, view, bindingComponent);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
