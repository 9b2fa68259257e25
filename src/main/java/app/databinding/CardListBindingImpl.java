/*
 * Binds the card list layout by mapping its views into eight slots, including the price layout
 * nested inside slot 1, and keeps that nested binding in step with this one. Invalidation, the
 * pending check and the binding pass each act on this binding's dirtyFlags and then on
 * menuTotalPrice, so the two rebind together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.zentevex.ua.android.R;

public final class CardListBindingImpl extends CardListBinding {

  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray viewIds;

  /**
   * Starts with every bit set, and the constructor replaces it with 0x4 through invalidateAll; any
   * non-zero value means a rebind is pending.
   */
  public long dirtyFlags = -1;

  static {
    // Eight entries cover slots 0 through 7 of the bindings array that mapBindings fills.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    // Slot 2 is not in viewIds. It comes only from this menu_total_price entry and is read back as
    // PriceOrderBindingBase, while slot 1 is cast to LinearLayout.
    sIncludes.setIncludes(1, new String[] {"menu_total_price"}, new int[] {2}, new int[] {R.layout.menu_total_price});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.container_toolbar, 3);
    viewIds.put(R.id.detail_container, 4);
    viewIds.put(R.id.card_view, 5);
    viewIds.put(R.id.selected_options, 6);
    viewIds.put(R.id.fragment_container, 7);
  }

  public CardListBindingImpl(View view) {
    // Slot 0 holds the ConstraintLayout root, slots 1 and 2 come from the include setup and slots
    // 3 to 7 come from viewIds.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, sIncludes, viewIds));
  }

  // Receives the views mapped from the layout and hands them to the base binding.
  private CardListBindingImpl(View view, Object[] bindings) {
    super(null, view, (CardView) bindings[5], (FrameLayout) bindings[3],
        (RecyclerView) bindings[4], (TextView) bindings[6], (PriceOrderBindingBase) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // Link the included layout's binding back to this one.
    androidx.databinding.ViewDataBinding includedBinding = this.menuTotalPrice;
    if (includedBinding != null) {
      setContainedBinding(includedBinding);
    }
    // Tagging the root under R.id.dataBinding lets the library find this binding again from the
    // view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    // Marks the included price binding dirty as well, so one call schedules a rebind of both.
    menuTotalPrice.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (menuTotalPrice.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(menuTotalPrice);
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
