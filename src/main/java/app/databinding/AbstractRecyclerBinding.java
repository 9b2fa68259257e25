/*
 * Base binding exposing a single RecyclerView field set once by the constructor;
 * SingleRecyclerBinding passes its root view itself as that RecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  // constructor
  public AbstractRecyclerBinding(final Object component, final View rootView,
      final RecyclerView recyclerView) {
    super(component, rootView, 0);
    this.recyclerView = recyclerView;
  }

}
