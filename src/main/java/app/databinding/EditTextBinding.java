/*
 * Exposes a single EditText from its layout as a final field, with no observable fields in the
 * base binding and a constant DEFAULT_VALUE of 0.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

public abstract class EditTextBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final EditText editText;

  static {
    DEFAULT_VALUE = 0;
  }

  public EditTextBinding(Object _bindingComponent, View _root,
      EditText editText) {
    super(_bindingComponent, _root, 0);
    this.editText = editText;
  }
}
