/*
 * Adds a product, and optionally a child product, to the stored order draft inside a Realm write.
 * Products are looked up by code in the separate menu realm and copied out, then turned into cart
 * items. Each item gets an order id, and the titles already stored under that id decide whether an
 * existing line is updated or new lines are added. If a line is already titled with that id, it
 * and its child are updated through D0. Otherwise the first OrderDraft is found or created and
 * receives the store, memo, customer name and the new items. The menu realm is opened at the start
 * and closed on each of the three normal exit paths.
 */
package jp.co.zentevex.util;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.List;

import app.model2.CartItem;
import app.model2.OrderDraft;
import app.model2.Product;

public final class PlaceOrderTransaction implements Realm.Transaction {
    public final AppUtil repository;
    public final String productId;
    public final String selector;
    /**
     * options and count go to AppUtil.createCartItem for the main product; the child reuses count
     * with its own childOptions.
     */
    public final List options;
    public final int count;
    /**
     * When the main product's a() value appears in this list, the main cart item's sizeLabel is
     * set to null.
     */
    public final List sizeFreeIds;
    /**
     * If childProductId is null, or no product has that code, no child item is built.
     */
    public final String childProductId;
    public final String childSelector;
    public final List childOptions;
    public final int storeId;
    public final String memo;
    public final String customerName;

    public PlaceOrderTransaction(AppUtil repository, String productId, String selector, ArrayList options, int count, ArrayList sizeFreeIds, String childProductId, String childSelector, ArrayList childOptions, int storeId, String memo, String customerName) {
        this.repository = repository;
        this.productId = productId;
        this.selector = selector;
        this.options = options;
        this.count = count;
        this.sizeFreeIds = sizeFreeIds;
        this.childProductId = childProductId;
        this.childSelector = childSelector;
        this.childOptions = childOptions;
        this.storeId = storeId;
        this.memo = memo;
        this.customerName = customerName;
    }

    @Override
    public final void execute(Realm realm) {
        Realm menuRealm = AppUtil.getMenuRealm();
        RealmQuery productQuery = menuRealm.where(Product.class);
        productQuery.equalTo("code", this.productId);
        Product product = (Product) productQuery.findFirst();
        if (product != null) {
            // copyFromRealm gives a detached copy, so setting selector does not write to the menu
            // realm, which is not in a write transaction here.
            Product product2 = (Product) menuRealm.copyFromRealm(product);
            product2.selector = this.selector;
            CartItem cartItem = AppUtil.createCartItem(product2, this.options, this.count);
            String productKey = cartItem.product.a();
            if (this.sizeFreeIds.contains(productKey)) {
                cartItem.sizeLabel = null;
            }
            CartItem childItem = null;
            // The id starts from the main item alone and is extended only when the child product
            // exists.
            String orderId = AppUtil.buildOrderId(cartItem, null);
            if (this.childProductId != null) {
                RealmQuery childQuery = menuRealm.where(Product.class);
                childQuery.equalTo("code", this.childProductId);
                Product product3 = (Product) childQuery.findFirst();
                if (product3 != null) {
                    Product product4 = (Product) menuRealm.copyFromRealm(product3);
                    product4.selector = this.childSelector;
                    childItem = AppUtil.createCartItem(product4, this.childOptions, this.count);
                    // The child's id is built on top of the parent's. The child keeps the final id,
                    // suffix included, as reason.
                    orderId = AppUtil.buildOrderId(childItem, orderId);
                }
            }
            RealmQuery orderedQuery = realm.where(CartItem.class);
            // Counts items whose title starts with the id and whose cancelled flag is true. A
            // nonzero count N turns the id into id_N; for example, "A" with 2 such items becomes
            // "A_2".
            orderedQuery.beginsWith("title", orderId);
            orderedQuery.equalTo("cancelled", Boolean.TRUE);
            boolean hadDraft = false;
            // number of already ordered items sharing this order id
            long orderedCount = orderedQuery.count();
            if (0L < orderedCount) {
                orderId = orderId + "_" + orderedCount;
            }
            if (childItem != null) {
                // The child points back to the final id through reason, which is how the update
                // branch below finds it.
                childItem.reason = orderId;
            }
            cartItem.title = orderId;
            RealmQuery sameOrderQuery = realm.where(CartItem.class);
            sameOrderQuery.equalTo("title", orderId);
            // A line with exactly this title is reused instead of adding a new one.
            CartItem existingItem = (CartItem) sameOrderQuery.findFirst();
            if (existingItem != null) {
                // The existing line receives U0() + 1 through D0 and is written back with insert.
                existingItem.D0(existingItem.U0() + 1);
                realm.insert(existingItem);
                RealmQuery parentQuery = realm.where(CartItem.class);
                parentQuery.equalTo("reason", orderId);
                CartItem existingChild = (CartItem) parentQuery.findFirst();
                if (existingChild != null) {
                    // The child is given the parent's new U0() value, so the two stay equal.
                    existingChild.D0(existingItem.U0());
                    realm.insert(existingChild);
                }
                menuRealm.close();
            } else {
                // Only the first OrderDraft is used.
                OrderDraft orderDraft = (OrderDraft) realm.where(OrderDraft.class).findFirst();
                if (orderDraft != null) {
                    hadDraft = true;
                }
                if (!hadDraft) {
                    orderDraft = (OrderDraft) realm.createObject(OrderDraft.class);
                }
                // These three values are set on both a found draft and a new one; phone is not
                // touched.
                orderDraft.setStoreId(this.storeId);
                orderDraft.setMemo(this.memo);
                orderDraft.setCustomerName(this.customerName);
                if (hadDraft) {
                    // With a found draft and a quantity of 1, the item and its child are appended
                    // to the draft's list, with a new empty RealmList used if the list is null.
                    if (cartItem.quantity == 1) {
                        RealmList cartItems = orderDraft.getCartItems();
                        if (cartItems == null) {
                            cartItems = new RealmList();
                        }
                        cartItems.add(cartItem);
                        if (childItem != null) {
                            cartItems.add(childItem);
                        }
                        orderDraft.setCartItems(cartItems);
                    } else {
                        // For any other quantity, only the cart item is inserted on its own: it is
                        // not added to the draft's list, and the child is not stored.
                        realm.insert(cartItem);
                    }
                } else {
                    // A newly created draft gets the item and its child appended directly before
                    // the draft is inserted.
                    orderDraft.getCartItems().add(cartItem);
                    if (childItem != null) {
                        orderDraft.getCartItems().add(childItem);
                    }
                    realm.insert(orderDraft);
                }
                menuRealm.close();
            }
        } else {
            // When no product has this code, nothing is written and only the menu realm is closed.
            menuRealm.close();
        }
    }
}
