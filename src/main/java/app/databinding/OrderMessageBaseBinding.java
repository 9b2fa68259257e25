/*
 * Abstract binding base holding an order message dialog's title and message texts, its close image
 * button and its order button, all fixed at construction. DEFAULT_ID, zero, is the observed-field
 * count given to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public abstract class OrderMessageBaseBinding extends androidx.databinding.ViewDataBinding {

  public OrderMessageBaseBinding(Object bindingComponent, View root, final TextView messageText, final ImageButton closeButton, final TextView titleText, final MaterialButton orderButton) {
    super(bindingComponent, root, DEFAULT_ID);
    this.messageText = messageText;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.orderButton = orderButton;
  }

  public static final int DEFAULT_ID = 0;
  public final TextView messageText;
  public final ImageButton closeButton;
  public final TextView titleText;
  public final MaterialButton orderButton;
}
