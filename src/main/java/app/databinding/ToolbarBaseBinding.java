package app.databinding;

import android.view.View;

import jp.co.zentevex.custom_view.CustomToolbar;

public abstract class ToolbarBaseBinding extends androidx.databinding.e_2 {

  /**
   * Holds only the custom toolbar, assigned once to a final field.
   */
  public ToolbarBaseBinding(Object bindingComponent, View root, final CustomToolbar toolbar) {
    super(0, root, bindingComponent);
    this.toolbar = toolbar;
  }

  public final CustomToolbar toolbar;
}
