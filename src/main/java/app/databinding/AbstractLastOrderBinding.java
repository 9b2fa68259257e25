/*
 * Base binding exposing a RecyclerView and a MaterialToolbar as public final fields, assigned once
 * in the constructor; LastOrderBinding fills them from its mapped view slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class AbstractLastOrderBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;
  public final MaterialToolbar toolbar;

  // constructor
  public AbstractLastOrderBinding(final Object component, final View rootView,
      final RecyclerView recyclerView, final MaterialToolbar toolbar) {
    // Zero observed local fields, so no observable data drives rebinding.
    super(component, rootView, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

}
