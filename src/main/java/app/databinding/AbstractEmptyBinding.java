/*
 * Base binding that exposes no views and forwards the component and root view to ViewDataBinding,
 * observing no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractEmptyBinding extends ViewDataBinding {

  public static final int defaultId = 0;

  // constructor
  public AbstractEmptyBinding(final Object component, final View resource) {
    super(component, resource, 0);
  }

}
