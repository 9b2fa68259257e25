package app.databinding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes one RecyclerView in a final field assigned once at construction.
 */
public abstract class AbstractRecyclerBinding extends e_2 {

  public final RecyclerView recyclerView;

  // constructor
  public AbstractRecyclerBinding(final Object component, final View rootView,
      final RecyclerView recyclerView) {
    super(0, rootView, component);
    this.recyclerView = recyclerView;
  }

}
