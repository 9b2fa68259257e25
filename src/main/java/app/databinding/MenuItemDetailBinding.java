/*
 * Binds the menu item detail screen: mapBindings fills nineteen slots, fourteen of which go in a
 * fixed order to DetailTableBinding, while the two guidelines and two images in slots 1, 2, 14 and
 * 15 are only cast locally. The root's tag is cleared and the binding is stored on the view before
 * invalidateAll raises the dirty word; executeBindings just clears it, as no variables or
 * observable fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import jp.co.zentevex.ua.android.R;

public final class MenuItemDetailBinding extends DetailTableBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdMap.put(R.id.guideline_start, 1);
    viewIdMap.put(R.id.guideline_end, 2);
    viewIdMap.put(R.id.menu_image, 3);
    viewIdMap.put(R.id.pause_message, 4);
    viewIdMap.put(R.id.menu_price, 5);
    viewIdMap.put(R.id.allergy_info, 6);
    viewIdMap.put(R.id.tag_tablelayout, 7);
    viewIdMap.put(R.id.menu_ticket, 8);
    viewIdMap.put(R.id.menu_sugarless_order, 9);
    viewIdMap.put(R.id.seasonal, 10);
    viewIdMap.put(R.id.sold_out, 11);
    viewIdMap.put(R.id.tag_description_button, 12);
    viewIdMap.put(R.id.description_group, 13);
    viewIdMap.put(R.id.komeko, 14);
    viewIdMap.put(R.id.fukidashi, 15);
    viewIdMap.put(R.id.menu_description, 16);
    viewIdMap.put(R.id.add_favorite_button, 17);
    viewIdMap.put(R.id.add_favorite, 18);
  }

  public MenuItemDetailBinding(View view) {
    // 19 is the array length: index 0 for the root plus ids 1 to 18, so 18 is the last valid
    // index.
    this(view, ViewDataBinding.mapBindings(null, view, 19, null, viewIdMap));
  }

  private MenuItemDetailBinding(View view, Object[] os) {
    // The argument order follows the base constructor, not the slot order: slot 18 comes first and
    // slot 7, the TableLayout, comes last. Swapping two arguments of the same view type would
    // still compile.
    super(null, view, ((TextView) os[18]), ((ImageButton) os[17]), ((TextView) os[11]), ((Group) os[13]), ((TextView) os[10]), ((ImageView) os[3]), ((TextView) os[16]), ((TextView) os[9]), ((TextView) os[8]), ((TextView) os[4]), ((TextView) os[12]), ((TextView) os[6]), ((TextView) os[5]), ((TableLayout) os[7]));
    // Each cast throws ClassCastException if the view under that id has another type; a slot with
    // no matching view is simply null.
    final ImageView fukidashiImage = (ImageView) os[15];
    final Guideline guidelineEnd = (Guideline) os[2];
    final Guideline guidelineStart = (Guideline) os[1];
    final ImageView komekoImage = (ImageView) os[14];
    ((ConstraintLayout) os[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
