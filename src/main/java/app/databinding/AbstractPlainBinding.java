/*
 * Base binding with no view fields whose constructor passes the component and root to
 * ViewDataBinding with zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlainBinding extends ViewDataBinding {

  // constructor
  public AbstractPlainBinding(final Object component, final View rootView) {
    super(component, rootView, 0);
  }

}
