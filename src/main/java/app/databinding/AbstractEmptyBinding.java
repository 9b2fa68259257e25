package app.databinding;

import android.view.View;

import androidx.databinding.e_2;

/**
 * Adds no view fields; only the root view and component reach the superclass.
 */
public abstract class AbstractEmptyBinding extends e_2 {

  public static final int defaultId = 0;

  // constructor
  public AbstractEmptyBinding(final Object component, final View resource) {
    super(0, resource, component);
  }

}
