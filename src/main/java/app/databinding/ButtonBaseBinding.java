/*
 * Abstract binding base that keeps a Button and a View, both fixed once a subclass constructor
 * passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

public abstract class ButtonBaseBinding extends androidx.databinding.ViewDataBinding {

  public ButtonBaseBinding(Object bindingComponent, View root, final Button closeButton, final View descriptionShadowUpper) {
    // DEFAULT_ID fills the observed-field count, so no observable fields are watched.
    super(bindingComponent, root, DEFAULT_ID);
    this.closeButton = closeButton;
    this.descriptionShadowUpper = descriptionShadowUpper;
  }

  public static final int DEFAULT_ID = 0;
  public final Button closeButton;
  public final View descriptionShadowUpper;
}
