package app.databinding;

import android.view.View;
import android.widget.Button;

public abstract class ButtonBaseBinding extends androidx.databinding.ViewDataBinding {

  /**
   * The shadows are typed as plain Views, so any kind of view can be passed for them.
   */
  public ButtonBaseBinding(Object bindingComponent, View root, final Button closeButton, final View descriptionShadowUpper, final View descriptionShadowLower) {
    super(bindingComponent, root, DEFAULT_ID);
    this.closeButton = closeButton;
    this.descriptionShadowUpper = descriptionShadowUpper;
    this.descriptionShadowLower = descriptionShadowLower;
  }

  public static final int DEFAULT_ID = 0;
  public final Button closeButton;
  public final View descriptionShadowUpper;
  public final View descriptionShadowLower;
}
