package request;

import io.realm.Realm;

import app.model2.CartItem;

/**
 * Sets the quantity of the cart line with this order id, and of the set item that hangs on it
 * (the line whose parent id is that order id), to the same count.
 */
public final class FetchCategoryRequest implements Realm.Transaction {
    public final int quantity;
    public final String orderId;

    public FetchCategoryRequest(int quantity, String orderId) {
        this.quantity = quantity;
        this.orderId = orderId;
    }

    @Override
    public final void execute(Realm realm) {
        CartItem cartItem = realm.where(CartItem.class).equalTo("title", this.orderId).findFirst();
        if (cartItem == null) {
            return;
        }
        cartItem.D0(this.quantity);
        CartItem child = realm.where(CartItem.class).equalTo("reason", this.orderId).findFirst();
        if (child != null) {
            child.D0(this.quantity);
        }
    }
}
