/*
 * Holds the views of a detail table layout as final fields: a header and back button, a table, an
 * icon, a group and a set of text views for labels, values and notes. Subclasses pass every view
 * in through the constructor, and the base binding is created with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

public abstract class DetailTableBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Set to 0 in the static block and, being final, never changed after that.
   */
  public static final int DEFAULT_VALUE;

  public final TextView headerText;

  public final ImageButton backButton;
  public final TextView footerText;
  /**
   * A ConstraintLayout Group, so changing its visibility changes all the views it references at
   * once.
   */
  public final Group detailGroup;
  public final TextView labelText;
  public final ImageView iconImage;
  public final TextView noteText;
  public final TextView extraText;
  public final TextView secondaryText;
  public final TextView tertiaryText;
  public final TextView summaryText;
  public final TextView titleText;
  public final TextView valueText;
  public final TableLayout tableLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  public DetailTableBinding(Object _bindingComponent, View _root,
      TextView headerText, ImageButton backButton, TextView footerText, Group detailGroup,
      TextView labelText, ImageView iconImage, TextView noteText, TextView extraText,
      TextView secondaryText, TextView tertiaryText, TextView summaryText, TextView titleText,
      TextView valueText, TableLayout tableLayout) {
    super(_bindingComponent, _root, 0);
    this.headerText = headerText;
    this.backButton = backButton;
    this.footerText = footerText;
    this.detailGroup = detailGroup;
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.noteText = noteText;
    this.extraText = extraText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.valueText = valueText;
    this.tableLayout = tableLayout;
  }
}
