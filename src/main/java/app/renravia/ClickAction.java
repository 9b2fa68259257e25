/*
 * Turns a debounced click on a menu row into navigation, picking the branch from the action type
 * fixed at construction. Type 0 treats the target as an UnsubscribeViewHolder and opens a web page
 * from its fragment's activity. Any other type treats it as a CancelOrderViewHolder whose owner
 * data is an OrderFragment, and shows an OrderCancelDialog in that fragment's child fragment
 * manager.
 */
package app.renravia;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.order.CancelOrderViewHolder;
import app.order.OrderCancelDialog;
import app.order.OrderFragment;
import app.util.AppUtils;
import app.webview.DebouncedClickListener;

public final class ClickAction extends DebouncedClickListener {

	public final RecyclerView.ViewHolder target;
	public final Object argument;
	public final int actionType;

	public ClickAction(RecyclerView.ViewHolder viewHolder, Object arg, int actionType) {
		super();
		this.actionType = actionType;
		target = viewHolder;
		argument = arg;
	}

	@Override
	public final void onDebouncedClick() {
		// The type must match the holder class, because each branch casts target without a check
		// and a mismatch throws ClassCastException.
		switch (actionType) {
			case 0:
				UnsubscribeViewHolder unsubscribeViewHolder = (UnsubscribeViewHolder) target;
				FragmentActivity activity = unsubscribeViewHolder.fragment.requireActivity();
				AppUtils.showWebPageWithLeftButton(activity.getSupportFragmentManager(),
						"https://vue.cafe-app.example/app/configuration/delete-account.html", false, "close");
				break;
			default:
				CancelOrderViewHolder cancelOrderViewHolder = (CancelOrderViewHolder) target;
				Fragment orderFragment = (OrderFragment) cancelOrderViewHolder.owner.data;
				int defaultZero = OrderFragment.DEFAULT_ZERO;
				// キャンセルダイアログ表示
				OrderCancelDialog cancelDialog = new OrderCancelDialog();
				cancelDialog.show(orderFragment.getChildFragmentManager(), null);
		}
	}

}
