/*
 * Abstract binding base that holds one CustomToolbar, set at construction, and watches no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import jp.co.zentevex.custom_view.CustomToolbar;

public abstract class ToolbarBaseBinding extends androidx.databinding.ViewDataBinding {

  public ToolbarBaseBinding(Object bindingComponent, View root, final CustomToolbar toolbar) {
    super(bindingComponent, root, 0);
    this.toolbar = toolbar;
  }

  public final CustomToolbar toolbar;
}
