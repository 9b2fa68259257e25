/*
 * Exposes the close button, the display check box, the login text view and the register button of
 * a recommended-login layout as final fields set once by the constructor, with no observable
 * fields in the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class RecommendedLoginBinding extends androidx.databinding.ViewDataBinding {

  /**
   * A constant set to 0 in the static block.
   */
  public static final int DEFAULT_VALUE;

  public final ImageButton closeButton;

  public final CheckBox displayCheckBox;

  public final TextView loginButton;

  public final MaterialButton registerButton;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecommendedLoginBinding(Object _bindingComponent, View _root,
      ImageButton closeButton, CheckBox displayCheckBox, TextView loginButton,
      MaterialButton registerButton) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.displayCheckBox = displayCheckBox;
    this.loginButton = loginButton;
    this.registerButton = registerButton;
  }
}
