/*
 * Binds a required-option row whose root RelativeLayout also serves as the base class's
 * optionLayout. mapBindings resolves seven slots. The title slot is passed to
 * OptionTitleBinding.bind and the remaining child views are only cast. After the root's tag is
 * cleared, the binding is stored on the view and marked dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.messaging.OptionTitleBinding;

import jp.co.zentevex.ua.android.R;

public final class RequiredOptionBinding extends OptionLayoutBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdMap.put(R.id.required_option_title, 1);
    viewIdMap.put(R.id.title, 2);
    viewIdMap.put(R.id.selected_state_layout, 3);
    viewIdMap.put(R.id.selected_submenu, 4);
    viewIdMap.put(R.id.reselect_text, 5);
    viewIdMap.put(R.id.allergy_info, 6);
  }

  public RequiredOptionBinding(View view) {
    // 7 covers index 0 for the root plus ids 1 to 6.
    this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIdMap));
  }

  private RequiredOptionBinding(View view, Object[] os) {
    // Slot 0 is the root itself, so optionLayout and view refer to the same RelativeLayout, and
    // both setTag calls below act on it.
    super(null, view, ((RelativeLayout) os[0]));
    final TextView allergyInfo = (TextView) os[6];
    final Object requiredOptionTitle = os[1];
    // The title slot may be null, so it is passed to OptionTitleBinding.bind only when the view was found.
    if (requiredOptionTitle != null) {
      OptionTitleBinding.bind((View) requiredOptionTitle);
    }
    final TextView reselectText = (TextView) os[5];
    final RelativeLayout selectedStateLayout = (RelativeLayout) os[3];
    final TextView selectedSubmenu = (TextView) os[4];
    final TextView title = (TextView) os[2];
    // Clears the plain view tag; the binding is kept separately under the R.id.dataBinding key on
    // the next line.
    optionLayout.setTag(null);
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
      dirtyFlags = 1;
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
