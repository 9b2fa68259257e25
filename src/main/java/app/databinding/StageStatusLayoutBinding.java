package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Only the root ConstraintLayout is exposed; no child views get fields here.
 */
public abstract class StageStatusLayoutBinding extends androidx.databinding.e_2 {

  public final ConstraintLayout rootLayout;

  public StageStatusLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
  }
}
