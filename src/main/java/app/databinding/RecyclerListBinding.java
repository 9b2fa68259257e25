/*
 * Exposes one RecyclerView as a final field, handed in by the subclass, with no observable fields
 * in the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends androidx.databinding.ViewDataBinding {

  public final RecyclerView recyclerView;

  public RecyclerListBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
