/*
 * Maps a LinearLayout that holds three CustomViewWithSwitch views, while AbstractEmptyBinding
 * exposes none of them as fields. The public constructor fills a 4-slot array via mapBindings,
 * with the root in slot 0 and the switch views in slots 1 to 3. The private one casts each slot
 * and then registers the binding on the root. The binding's only state is dirtyFlags, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import jp.co.zentevex.custom_view.CustomViewWithSwitch;
import jp.co.zentevex.ua.android.R;

// A ViewDataBinding class for binding layout resources to views.
public final class ParkingFeaturesBinding extends AbstractEmptyBinding {

  public static final SparseIntArray viewIdIndexMap;
  // Non-zero while bindings are pending.
  public long dirtyFlags = -1;

  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.free_wifi_view, 1);
    viewIdIndexMap.put(R.id.power_supply_view, 2);
    viewIdIndexMap.put(R.id.parking_lot_view, 3);
  }

  public ParkingFeaturesBinding(final View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIdIndexMap));
  }

  // Receives the views mapped from the layout root.
  private ParkingFeaturesBinding(final View view, final Object[] bindings) {
    super(null, view);
    // The casts check each slot's view type: with parking_lot_view at slot 3 and power_supply_view
    // at slot 2, a layout that changes either view's class fails here with ClassCastException.
    CustomViewWithSwitch freeWifiView = (CustomViewWithSwitch) bindings[1];
    CustomViewWithSwitch parkingLotView = (CustomViewWithSwitch) bindings[3];
    CustomViewWithSwitch powerSupplyView = (CustomViewWithSwitch) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
