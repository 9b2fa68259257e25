/*
 * Base binding exposing one TextView field set in the constructor; SingleTextBinding passes its
 * root view as that TextView, and no local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleTextBinding extends ViewDataBinding {

  public static final int defaultId = 0;
  public final TextView textView;

  // constructor
  public AbstractSingleTextBinding(final Object component, final View resource,
      final TextView textView) {
    super(component, resource, 0);
    this.textView = textView;
  }

}
