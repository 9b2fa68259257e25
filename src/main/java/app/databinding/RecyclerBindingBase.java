package app.databinding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only the recycler view, passed after bindingComponent and view.
 */
public abstract class RecyclerBindingBase extends e_2 {
    public final RecyclerView recyclerView;

    public RecyclerBindingBase(Object bindingComponent, View view, RecyclerView recyclerView) {
        super(0, view, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
