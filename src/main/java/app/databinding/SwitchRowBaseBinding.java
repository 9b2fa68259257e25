/*
 * Abstract binding base keeping a row's LinearLayout container, SwitchCompat and title text, all
 * fixed at construction; zero observed fields are declared to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public abstract class SwitchRowBaseBinding extends androidx.databinding.ViewDataBinding {

  public SwitchRowBaseBinding(Object bindingComponent, View root, final LinearLayout container, final SwitchCompat switchView, final TextView titleText) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.switchView = switchView;
    this.titleText = titleText;
  }

  public final LinearLayout container;
  public final SwitchCompat switchView;
  public final TextView titleText;
}
