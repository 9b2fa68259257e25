package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

public abstract class ImageCloseBaseBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Stores the close button and image view in final fields, each set once and never checked for
   * null.
   */
  public ImageCloseBaseBinding(Object bindingComponent, View root, final ImageButton closeButton, final ImageView imageView) {
    super(bindingComponent, root, DEFAULT_ID);
    this.closeButton = closeButton;
    this.imageView = imageView;
  }

  public static final int DEFAULT_ID = 0;
  public final ImageButton closeButton;
  public final ImageView imageView;
}
