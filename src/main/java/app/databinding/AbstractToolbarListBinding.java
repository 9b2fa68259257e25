/*
 * Base binding exposing a RecyclerView and a MaterialToolbar as public final fields, assigned once
 * in the constructor, with zero observed local fields passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AbstractToolbarListBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;
  public final MaterialToolbar toolbar;

  // constructor
  public AbstractToolbarListBinding(final Object component, final View rootView,
      final RecyclerView recyclerView, final MaterialToolbar toolbar) {
    super(component, rootView, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

}
