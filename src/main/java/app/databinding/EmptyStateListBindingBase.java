/*
 * Holds a list's recycler view and the text view shown for its empty state, both set once through
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyStateListBindingBase extends ViewDataBinding {
    public final TextView emptyTextView;
    public final RecyclerView recyclerView;

    /**
     * Unlike the other bases, this one takes the view first and the binding component last.
     */
    public EmptyStateListBindingBase(View view, TextView emptyTextView, RecyclerView recyclerView, Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.emptyTextView = emptyTextView;
        this.recyclerView = recyclerView;
    }
}
