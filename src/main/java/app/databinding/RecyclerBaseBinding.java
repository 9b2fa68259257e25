/*
 * Abstract binding base keeping a container frame and a RecyclerView, both fixed at construction,
 * with zero observed fields declared to the data binding superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends androidx.databinding.ViewDataBinding {

  public RecyclerBaseBinding(Object bindingComponent, View root, final FrameLayout container, final RecyclerView recyclerView) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  public final FrameLayout container;
  public final RecyclerView recyclerView;
}
