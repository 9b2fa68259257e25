/*
 * Base binding holding five views as public final fields, a container, a list, a button, a title
 * text and a toolbar, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractSearchConditionBinding extends ViewDataBinding {

  public final LinearLayout container;
  public final RecyclerView conditionList;
  public final AppCompatButton searchButton;
  public final TextView titleText;
  public final Toolbar toolbar;

  /**
   * The parameter order (container, title, button, list, toolbar) differs from the field
   * declaration order, so callers must follow this signature rather than the field list; the super
   * call observes zero local fields.
   */
  public AbstractSearchConditionBinding(final Object component, final View resource,
      final LinearLayout container, final TextView titleText,
      final AppCompatButton searchButton, final RecyclerView conditionList,
      final Toolbar toolbar) {
    super(component, resource, 0);
    this.container = container;
    this.titleText = titleText;
    this.searchButton = searchButton;
    this.conditionList = conditionList;
    this.toolbar = toolbar;
  }

}
