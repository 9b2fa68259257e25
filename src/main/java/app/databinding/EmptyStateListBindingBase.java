package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike most bases here, this one takes view first and bindingComponent last, and callers must
 * keep that order.
 */
public abstract class EmptyStateListBindingBase extends e_2 {
    public final TextView emptyTextView;
    public final RecyclerView recyclerView;

    public EmptyStateListBindingBase(View view, TextView emptyTextView, RecyclerView recyclerView, Object bindingComponent) {
        super(0, view, bindingComponent);
        this.emptyTextView = emptyTextView;
        this.recyclerView = recyclerView;
    }
}
