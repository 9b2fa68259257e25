/*
 * Holds the views of a card list layout as final fields for callers to use directly: a card, a
 * toolbar container, a list, an options label and the binding of an included price layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends androidx.databinding.ViewDataBinding {

  public final CardView cardView;

  public final FrameLayout containerToolbar;

  public final RecyclerView detailContainer;

  public final TextView selectedOptions;

  public final PriceOrderBindingBase menuTotalPrice;

  public CardListBinding(Object _bindingComponent, View _root,
      CardView cardView, FrameLayout containerToolbar, RecyclerView detailContainer,
      TextView selectedOptions, PriceOrderBindingBase menuTotalPrice) {
    // The 1 passed as the local field count reserves one observable slot in the base binding.
    super(_bindingComponent, _root, 1);
    this.cardView = cardView;
    this.containerToolbar = containerToolbar;
    this.detailContainer = detailContainer;
    this.selectedOptions = selectedOptions;
    this.menuTotalPrice = menuTotalPrice;
  }
}
