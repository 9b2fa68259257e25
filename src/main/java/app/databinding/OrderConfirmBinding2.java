/*
 * Binds the order confirmation layout, which includes a separate price layout with its own
 * binding. mapBindings resolves seven slots from both the id map and the include table. The komeko
 * comment view is wrapped in a view binding, and invalidation, pending checks and execution are
 * forwarded from this binding to the included price binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.messaging.KomekoCommentBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.zentevex.ua.android.R;

public final class OrderConfirmBinding2 extends OrderedItemsBinding {
  /**
   * Sizes the include table for seven slots; setIncludes below says that the view in slot 1 holds
   * the menu_total_price layout and that its binding goes into slot 4.
   */
  public static final IncludedLayouts includes = new IncludedLayouts(7);

  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1;

  static {
    String[] includedLayoutProperties = new String[]{"menu_total_price"};
    includes.setIncludes(1, includedLayoutProperties, new int[]{4}, new int[]{R.layout.menu_total_price});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.komeko_comment, 2);
    viewIdMap.put(R.id.card_shadow, 3);
    viewIdMap.put(R.id.ordered_item_list, 5);
    viewIdMap.put(R.id.read_qr_code_button, 6);
  }

  public OrderConfirmBinding2(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 7, includes, viewIdMap));
  }

  private OrderConfirmBinding2(View view, Object[] os) {
    // Slot 2 becomes a KomekoCommentBinding here, which throws if a required child is missing;
    // slot 4 already holds a binding object, not a view.
    super(null, view, bindKomekoComment(os[2]), ((RecyclerView) os[5]), ((RelativeLayout) os[1]), ((MaterialButton) os[6]), ((PriceOrderBindingBase) os[4]));
    final Object cardShadowView = os[3];
    if (cardShadowView != null) {
      final View shadowView = (View) cardShadowView;
    }
    ((ConstraintLayout) os[0]).setTag(null);
    // cardShadow is the slot 1 view that hosts the include; its tag is cleared as the root's is.
    cardShadow.setTag(null);
    final PriceOrderBindingBase menuTotalPrice=this.menuTotalPrice;
// This binding is set as the included binding's container, but only when the include was resolved.
if(menuTotalPrice!= null){setContainedBinding(menuTotalPrice);}    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  /**
   * Returns null for a null slot; otherwise it looks up the three children in order and builds the
   * binding only if all of them exist. descriptionId holds the last id tried, so if description is
   * found but image_fukidashi is not, the message names image_fukidashi and image_komeko is never
   * looked up.
   */
  private static KomekoCommentBinding bindKomekoComment(Object bindingViewId) {
    KomekoCommentBinding newBindingComponent=null;
    if (bindingViewId != null) {
      View view = (View) bindingViewId;
      int descriptionId = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(view, descriptionId);
      if (description != null) {
        descriptionId = R.id.image_fukidashi;
        ImageView imageFukidashi = (ImageView) ViewBindings.findChildViewById(view, descriptionId);
        if (imageFukidashi != null) {
          descriptionId = R.id.image_komeko;
          ImageView imageKomeko = (ImageView) ViewBindings.findChildViewById(view, descriptionId);
          if (imageKomeko != null) {
            newBindingComponent = new KomekoCommentBinding((ConstraintLayout) view, description, imageFukidashi, imageKomeko);
          }
        }
      }

      if (newBindingComponent == null) {
        String missingId = view.getResources().getResourceName(descriptionId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

    }

    return newBindingComponent;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Runs the included price binding's pending bindings right away, after this binding's own flag
    // is cleared.
    executeBindingsOn(menuTotalPrice);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Stays pending while the included binding still has work, even when this binding's own word
    // is zero.
    if (menuTotalPrice.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4;
    }
    // Marks the included binding dirty as well, so one rebind pass refreshes both.
    menuTotalPrice.invalidateAll();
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
