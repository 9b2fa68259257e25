package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes a single RecyclerView and nothing else, set once in the constructor.
 */
public abstract class RecyclerListBinding extends androidx.databinding.e_2 {

  public final RecyclerView recyclerView;

  public RecyclerListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(0, _root, _bindingComponent);
    this.recyclerView = recyclerView;
  }
}
