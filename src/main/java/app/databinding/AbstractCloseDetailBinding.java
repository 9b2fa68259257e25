/*
 * Holds seven views as public final fields, filled once by the constructor in parameter order from
 * the views a subclass passes, for code that reads the close and detail buttons, the texts and the
 * stage image.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class AbstractCloseDetailBinding extends ViewDataBinding {

  public static final int defaultId = 0;
  public final ImageButton closeButton;
  public final MaterialButton detailButton;
  /**
   * Declared as a TextView rather than a button type, so the subclass must pass a TextView or a
   * subclass of it here.
   */
  public final TextView soldevanButton;
  public final TextView messageText;
  public final TextView rewardText;
  public final ImageView stageUpImage;
  public final TextView stageUpResult;

  // constructor
  public AbstractCloseDetailBinding(final Object component, final View rootView,
      final ImageButton closeButton, final MaterialButton detailButton,
      final TextView soldevanButton, final TextView messageText, final TextView rewardText,
      final ImageView stageUpImage, final TextView stageUpResult) {
    // Zero observed local fields, so nothing in this binding is watched for property changes.
    super(component, rootView, 0);
    this.closeButton = closeButton;
    this.detailButton = detailButton;
    this.soldevanButton = soldevanButton;
    this.messageText = messageText;
    this.rewardText = rewardText;
    this.stageUpImage = stageUpImage;
    this.stageUpResult = stageUpResult;
  }

}
