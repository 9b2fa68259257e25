/*
 * Binds the stage progress layout: mapBindings resolves twelve slots, the root ConstraintLayout
 * goes to StageStatusLayoutBinding as rootLayout, and the eleven child views are only cast into
 * locals. The root's tag is cleared before the binding is stored on the view and marked dirty;
 * executeBindings just clears the flag, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.airbnb.lottie.LottieAnimationView;

import jp.co.zentevex.ua.android.R;

public final class StageProgressBinding extends StageStatusLayoutBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1;

  static {
    viewIdMap.put(R.id.lottie, 1);
    viewIdMap.put(R.id.stage_image, 2);
    viewIdMap.put(R.id.white_area, 3);
    viewIdMap.put(R.id.group_info_contents, 4);
    viewIdMap.put(R.id.space_top, 5);
    viewIdMap.put(R.id.stage, 6);
    viewIdMap.put(R.id.progress_bar, 7);
    viewIdMap.put(R.id.next_stage_point, 8);
    viewIdMap.put(R.id.next_stage_suffix, 9);
    viewIdMap.put(R.id.next_arrow, 10);
    viewIdMap.put(R.id.space_bottom, 11);
  }

  public StageProgressBinding(View view) {
    // 12 is the array length: the root at index 0 plus ids 1 to 11.
    this(view, ViewDataBinding.mapBindings(null, view, 12, null, viewIdMap));
  }

  private StageProgressBinding(View view, Object[] os) {
    // Slot 0 is the root layout, which this class then reaches through the inherited rootLayout
    // field.
    super(null, view, ((ConstraintLayout) os[0]));
    // The casts still enforce types: space_top and space_bottom must be androidx legacy Space
    // views, white_area may be any View, and group_info_contents must be a ConstraintLayout Group.
    final Group groupInfoContents = (Group) os[4];
    final LottieAnimationView lottieView = (LottieAnimationView) os[1];
    final ImageView nextArrow = (ImageView) os[10];
    final TextView nextStagePoint = (TextView) os[8];
    final TextView nextStageSuffix = (TextView) os[9];
    final ProgressBar progressBar = (ProgressBar) os[7];
    final Space spaceBottom = (Space) os[11];
    final Space spaceTop = (Space) os[5];
    final TextView stage = (TextView) os[6];
    final ImageView stageImage = (ImageView) os[2];
    final View whiteArea = (View) os[3];
    rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Setting zero is what makes hasPendingBindings report false again.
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
