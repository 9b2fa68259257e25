/*
 * Maps a store layout's texts, a Barrier and a selection button, while AbstractPlainBinding stores
 * none of them in fields. The public constructor has mapBindings fill a 9-slot array from
 * viewIdIndexMap, with the root ConstraintLayout at 0 and the ids at 1 to 8. The private
 * constructor casts every slot, tags the root and marks bindings pending. With no variables or
 * observed fields, dirtyFlags is the whole binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.zentevex.ua.android.R;

// A ViewDataBinding class for binding layout resources to views.
public final class StoreInfoBinding extends AbstractPlainBinding {

  public static final SparseIntArray viewIdIndexMap;
  // Non-zero while bindings are pending.
  public long dirtyFlags = -1;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.store_type_text_view, 1);
    viewIdIndexMap.put(R.id.seat_available_view, 2);
    viewIdIndexMap.put(R.id.store_name_text_view, 3);
    viewIdIndexMap.put(R.id.store_address_text_view, 4);
    viewIdIndexMap.put(R.id.distance_text_view, 5);
    viewIdIndexMap.put(R.id.barrier_address, 6);
    viewIdIndexMap.put(R.id.store_detail_text_view, 7);
    viewIdIndexMap.put(R.id.store_selection_button, 8);
  }

  public StoreInfoBinding(final View view) {
    // Nine slots are the root plus indices 1 to 8, with store_selection_button at 8 the highest.
    this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewIdIndexMap));
  }

  // Receives the views mapped from the layout root.
  private StoreInfoBinding(final View view, final Object[] bindings) {
    super(null, view);
    // Each cast checks the slot's view class: barrier_address at 6 must be a Barrier and
    // seat_available_view at 2 a TextView, or construction throws ClassCastException.
    Barrier addressBarrier = (Barrier) bindings[6];
    TextView distanceText = (TextView) bindings[5];
    TextView seatAvailableText = (TextView) bindings[2];
    TextView storeAddressText = (TextView) bindings[4];
    TextView storeDetailText = (TextView) bindings[7];
    TextView storeNameText = (TextView) bindings[3];
    MaterialButton storeSelectionButton = (MaterialButton) bindings[8];
    TextView storeTypeText = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id with false, because this binding accepts no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
