package jp.co.zentevex.util;

import io.realm.RealmQuery;
import io.realm.d_2;
import io.realm.internal.TableQuery;
import io.realm.m0_2;
import io.realm.w_2;
import io.realm.x_2;

import java.util.ArrayList;
import java.util.List;

import app.model2.CartItem;
import app.model2.OrderDraft;
import app.model2.Product;

/**
 * Adds a product, and optionally a child product, to the order draft. It merges into an existing
 * line with the same order id.
 */
public final class PlaceOrderTransaction implements w_2 {
    public final MenuRepository repository;
    public final String productId;
    public final String selector;
    public final List options;
    public final int count;
    public final List sizeFreeIds;
    public final String childProductId;
    public final String childSelector;
    public final List childOptions;
    public final int storeId;
    public final String memo;
    public final String customerName;

    public PlaceOrderTransaction(MenuRepository repository, String productId, String selector, ArrayList options, int count, ArrayList sizeFreeIds, String childProductId, String childSelector, ArrayList childOptions, int storeId, String memo, String customerName) {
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
    public final void c(x_2 realm) {
        // menuRealm is opened here and closed on each of the three exit paths, so any new return
        // must close it too.
        x_2 menuRealm = MenuRepository.openRealm();
        RealmQuery productQuery = menuRealm.e0(Product.class);
        productQuery.e("id", this.productId);
        Product product = (Product) productQuery.g();
        if (product != null) {
            Product product2 = (Product) menuRealm.S(product);
            product2.selector = this.selector;
            CartItem cartItem = MenuRepository.createCartItem(product2, this.options, this.count);
            String productKey = cartItem.product.getId();
            // Products whose id is in sizeFreeIds carry no size label.
            if (this.sizeFreeIds.contains(productKey)) {
                cartItem.sizeLabel = null;
            }
            CartItem childItem = null;
            String orderId = MenuRepository.buildOrderId(cartItem, null);
            if (this.childProductId != null) {
                RealmQuery childQuery = menuRealm.e0(Product.class);
                childQuery.e("id", this.childProductId);
                Product product3 = (Product) childQuery.g();
                if (product3 != null) {
                    Product product4 = (Product) menuRealm.S(product3);
                    product4.selector = this.childSelector;
                    childItem = MenuRepository.createCartItem(product4, this.childOptions, this.count);
                    // The child's id is built on top of the parent's. The child keeps it as reason
                    // before any suffix is added.
                    orderId = MenuRepository.buildOrderId(childItem, orderId);
                    childItem.reason = orderId;
                }
            }
            RealmQuery orderedQuery = realm.e0(CartItem.class);
            orderedQuery.a("orderId", orderId);
            orderedQuery.c("ordered", Boolean.TRUE);
            d_2 baseRealm = orderedQuery.a;
            baseRealm.x();
            baseRealm.a();
            baseRealm.x();
            TableQuery tableQuery = orderedQuery.b;
            boolean hadDraft = false;
            // number of already ordered items sharing this order id
            long orderedCount = orderedQuery.b(tableQuery, false).l.s();
            // Already ordered lines are not reused. With 2 of them, id A becomes A_2, so new items
            // go to a fresh line.
            if (0L < orderedCount) {
                orderId = orderId + "_" + orderedCount;
            }
            cartItem.title = orderId;
            RealmQuery sameOrderQuery = realm.e0(CartItem.class);
            sameOrderQuery.e("orderId", orderId);
            CartItem existingItem = (CartItem) sameOrderQuery.g();
            // An existing line gains one per call regardless of count, and its child is set to the
            // same order count.
            if (existingItem != null) {
                existingItem.setOrderCount(existingItem.getOrderCount() + 1);
                realm.c0(existingItem);
                RealmQuery parentQuery = realm.e0(CartItem.class);
                parentQuery.e("parentId", orderId);
                CartItem existingChild = (CartItem) parentQuery.g();
                if (existingChild != null) {
                    existingChild.setOrderCount(existingItem.getOrderCount());
                    realm.c0(existingChild);
                }
                menuRealm.close();
            } else {
                // Store, memo and customer name are written only when no matching line exists.
                OrderDraft orderDraft = (OrderDraft) realm.e0(OrderDraft.class).g();
                if (orderDraft != null) {
                    hadDraft = true;
                }
                if (!hadDraft) {
                    orderDraft = (OrderDraft) realm.W();
                }
                orderDraft.setStoreId(this.storeId);
                orderDraft.setMemo(this.memo);
                orderDraft.setCustomerName(this.customerName);
                if (hadDraft) {
                    if (cartItem.quantity == 1) {
                        m0_2 cartItems = orderDraft.getCartItems();
                        if (cartItems == null) {
                            cartItems = new m0_2();
                        }
                        cartItems.add(cartItem);
                        if (childItem != null) {
                            cartItems.add(childItem);
                        }
                        orderDraft.setCartItems(cartItems);
                    } else {
                        realm.c0(cartItem);
                    }
                } else {
                    // A newly created draft gets both items before it is saved.
                    orderDraft.getCartItems().add(cartItem);
                    if (childItem != null) {
                        orderDraft.getCartItems().add(childItem);
                    }
                    realm.c0(orderDraft);
                }
                menuRealm.close();
            }
        } else {
            menuRealm.close();
        }
    }
}
