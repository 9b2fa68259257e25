/*
 * Abstract binding base holding a dialog's close image button and order-confirm material button,
 * both fixed at construction; DEFAULT_ID supplies a zero observed-field count to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.button.MaterialButton;

public abstract class OrderConfirmBaseBinding extends androidx.databinding.ViewDataBinding {

  public OrderConfirmBaseBinding(Object bindingComponent, View root, final ImageButton closeButton, final MaterialButton orderConfirmButton) {
    super(bindingComponent, root, DEFAULT_ID);
    this.closeButton = closeButton;
    this.orderConfirmButton = orderConfirmButton;
  }

  public static final int DEFAULT_ID = 0;
  public final ImageButton closeButton;
  public final MaterialButton orderConfirmButton;
}
