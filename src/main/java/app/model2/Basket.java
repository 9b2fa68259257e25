package app.model2;

import io.realm.RealmObject;
import io.realm.m0_2;

/**
 * Persisted basket. The quantity starts at 0, while items and discounts stay null until their
 * setters run.
 */
public class Basket extends RealmObject {

    public int quantity;
    public m0_2 items;
    public m0_2 discounts;

    public Basket() {
        setQuantity(0);
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public m0_2 getItems() {
        return items;
    }

    public m0_2 getDiscounts() {
        return discounts;
    }

    public void setItems(m0_2 items) {
        this.items = items;
    }

    public void setDiscounts(m0_2 discounts) {
        this.discounts = discounts;
    }
}
