/*
 * Binds a stage status layout of which only the ConstraintLayout root, slot 0, reaches the base
 * binding, while mapBindings fills slots 1 to 19 from the nineteen ids in viewIds. setVariable and
 * onFieldChange both return false, and the binding pass only clears the dirty bit that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.zentevex.ua.android.R;

public final class StageStatusBindingImpl extends StageStatusLayoutBinding {

  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.head_text, 1);
    viewIds.put(R.id.lottie, 2);
    viewIds.put(R.id.stage_image, 3);
    viewIds.put(R.id.white_area, 4);
    viewIds.put(R.id.status_detail, 5);
    viewIds.put(R.id.guideline_content_start, 6);
    viewIds.put(R.id.guideline_content_end, 7);
    viewIds.put(R.id.space_equal_image, 8);
    viewIds.put(R.id.label_status_current, 9);
    viewIds.put(R.id.status_current, 10);
    viewIds.put(R.id.divider, 11);
    viewIds.put(R.id.label_stage_detail, 12);
    viewIds.put(R.id.stage_detail, 13);
    viewIds.put(R.id.guideline_center, 14);
    viewIds.put(R.id.label_next_stage_detail, 15);
    viewIds.put(R.id.next_stage_detail, 16);
    viewIds.put(R.id.suffix_next_stage_detail, 17);
    viewIds.put(R.id.group_stage_normal, 18);
    viewIds.put(R.id.progress_bar_detail, 19);
  }

  public StageStatusBindingImpl(View view) {
    // Twenty slots: the root plus nineteen ids; an id that the inflated layout lacks leaves its
    // slot null.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 20, null, viewIds));
  }

  // Receives the views mapped from the layout and hands them to the base binding.
  private StageStatusBindingImpl(View view, Object[] bindings) {
    super(null, view, (ConstraintLayout) bindings[0]);
    // rootLayout is the same ConstraintLayout as slot 0, so this clears the root's plain tag.
    this.rootLayout.setTag(null);
    // Stored under R.id.dataBinding so the library can find this binding from the root view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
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
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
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
