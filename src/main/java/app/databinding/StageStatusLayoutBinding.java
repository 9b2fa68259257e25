/*
 * Exposes only the root ConstraintLayout of a stage status layout as a final field, with no
 * observable fields in the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class StageStatusLayoutBinding extends androidx.databinding.ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public StageStatusLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
