package app.databinding;

import android.view.View;

import androidx.databinding.e_2;

/**
 * Adds no view fields; its constructor forwards only the root view and component.
 */
public abstract class AbstractConstantBinding extends e_2 {

  public static final int defaultId = 0;

  // constructor
  public AbstractConstantBinding(final Object component, final View rootView) {
    super(0, rootView, component);
  }

}
