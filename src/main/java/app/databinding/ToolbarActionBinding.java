/*
 * Holds an action button, a container and a custom toolbar, and exposes the root and two of those
 * views again under the names t, registerButton and skipButton.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.button.MaterialButton;

import jp.co.zentevex.custom_view.CustomToolbar;

public abstract class ToolbarActionBinding extends androidx.databinding.ViewDataBinding {

  public final MaterialButton actionButton;

  public final FrameLayout container;

  public final CustomToolbar toolbar;

  /** The root view and the two buttons as the favourite-shop guidance screen names them. */
  public final View t;

  public final MaterialButton registerButton;

  public final View skipButton;

  public ToolbarActionBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, FrameLayout container, CustomToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.container = container;
    this.toolbar = toolbar;
    this.t = _root;
    // registerButton is the same object as actionButton, and skipButton is the same object as
    // container, typed only as View.
    this.registerButton = actionButton;
    this.skipButton = container;
  }
}
