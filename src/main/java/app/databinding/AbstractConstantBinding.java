/*
 * Base binding with no view fields whose constructor only hands the component and root view to
 * ViewDataBinding with zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractConstantBinding extends ViewDataBinding {

  public static final int defaultId = 0;

  // constructor
  public AbstractConstantBinding(final Object component, final View rootView) {
    super(component, rootView, 0);
  }

}
