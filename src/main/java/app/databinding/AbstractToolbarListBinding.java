package app.databinding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds a list and its toolbar in final fields set once by the constructor.
 */
public abstract class AbstractToolbarListBinding extends e_2 {

  public final RecyclerView recyclerView;
  public final MaterialToolbar toolbar;

  // constructor
  public AbstractToolbarListBinding(final Object component, final View rootView,
      final RecyclerView recyclerView, final MaterialToolbar toolbar) {
    super(0, rootView, component);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

}
