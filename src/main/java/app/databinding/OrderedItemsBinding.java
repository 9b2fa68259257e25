/*
 * Base for the ordered-items layout: it keeps a komeko comment view binding, the item list, the
 * card host layout, the read-QR button and the included price binding. It declares one local
 * observable field slot to ViewDataBinding, where the other bases here declare none.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.messaging.KomekoCommentBinding;

import com.google.android.material.button.MaterialButton;

public abstract class OrderedItemsBinding extends ViewDataBinding {
	public final KomekoCommentBinding komekoComment;

	public final RecyclerView orderedItemList;

	public final RelativeLayout cardShadow;

	public final MaterialButton readQrButton;

	/**
	 * A child data binding rather than a view; the subclass forwards invalidation, pending checks
	 * and execution to it.
	 */
	public final PriceOrderBindingBase menuTotalPrice;

	public OrderedItemsBinding(final Object _bindingComponent, final View _root,
                                  final KomekoCommentBinding komekoComment,
                                  final RecyclerView orderedItemList,
                                  final RelativeLayout cardShadow,
                                  final MaterialButton readQrButton,
                                  final PriceOrderBindingBase menuTotalPrice) {
		super(_bindingComponent, _root, 1);
		this.komekoComment = komekoComment;
		this.orderedItemList = orderedItemList;
		this.cardShadow = cardShadow;
		this.readQrButton = readQrButton;
		this.menuTotalPrice = menuTotalPrice;
	}
}
