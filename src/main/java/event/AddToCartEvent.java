package event;

/**
 * Asks MainActivity to add a product to the cart; item is the product id CartViewModel.addToCart
 * takes.
 */
public final class AddToCartEvent {
    public final int item;

    public AddToCartEvent(int item) {
        this.item = item;
    }
}
