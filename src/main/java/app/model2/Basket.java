/*
 * Persisted basket holding a quantity plus raw Realm lists of items and discounts. The constructor
 * starts quantity at zero and leaves both lists null until setItems or setDiscounts assigns them,
 * so callers must handle null lists.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.RealmList;

public class Basket extends RealmObject {

    public int quantity;
    public RealmList items;
    public RealmList discounts;

    public Basket() {
        setQuantity(0);
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public RealmList getItems() {
        return items;
    }

    public RealmList getDiscounts() {
        return discounts;
    }

    public void setItems(RealmList items) {
        this.items = items;
    }

    public void setDiscounts(RealmList discounts) {
        this.discounts = discounts;
    }
}
