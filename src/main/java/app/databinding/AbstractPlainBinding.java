package app.databinding;

import android.view.View;

import androidx.databinding.e_2;

/**
 * Declares no fields; the constructor only forwards the root view and component.
 */
public abstract class AbstractPlainBinding extends e_2 {

  // constructor
  public AbstractPlainBinding(final Object component, final View rootView) {
    super(0, rootView, component);
  }

}
