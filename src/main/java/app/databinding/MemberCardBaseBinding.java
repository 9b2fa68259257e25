/*
 * Abstract binding base holding a member card's container frame, member id text and QR image view,
 * each fixed at construction; it declares zero observed fields to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class MemberCardBaseBinding extends androidx.databinding.ViewDataBinding {

  public MemberCardBaseBinding(Object bindingComponent, View root, final FrameLayout container, final TextView memberId, final ImageView qrImageView) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.memberId = memberId;
    this.qrImageView = qrImageView;
  }

  public final FrameLayout container;
  public final TextView memberId;
  public final ImageView qrImageView;
}
