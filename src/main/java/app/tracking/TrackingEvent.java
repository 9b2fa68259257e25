package app.tracking;

import io.realm.Realm;
import io.realm.RealmList;

import app.model2.Basket;
import app.model2.Product;

import jp.co.zentevex.util.AppUtil;

/**
 * Keeps the favourite menus (FavoriteMenu, one row per brand, the brand in quantity) as the server
 * now has them: kind 7 adds menuId to the eat-in ("eatin": items) or takeout (discounts) list,
 * kind 6 removes it. menu is the menu itself or its id (looked up in the menu Realm), whose brand
 * picks the row.
 */
public final class TrackingEvent implements Realm.Transaction {
    public final int kind;
    public final Object menu;
    public final String type;
    public final String menuId;

    public TrackingEvent(Object menu, String type, String menuId, int kind) {
        this.kind = kind;
        this.menu = menu;
        this.type = type;
        this.menuId = menuId;
    }

    @Override
    public final void execute(Realm realm) {
        Product product = this.menu instanceof Product ? (Product) this.menu
                : AppUtil.getProduct((String) this.menu);
        if (product == null || product.badge == null) {
            return;
        }
        int brand = Integer.parseInt(product.badge);
        Basket basket = realm.where(Basket.class).equalTo("quantity", brand).findFirst();
        if (basket == null) {
            basket = realm.createObject(Basket.class);
            basket.setQuantity(brand);
        }
        boolean eatIn = "eatin".equals(this.type);
        RealmList ids = eatIn ? basket.getItems() : basket.getDiscounts();
        switch (this.kind) {
            case 7:
                if (!ids.contains(this.menuId)) {
                    ids.add(this.menuId);
                }
                return;
            default:
                ids.remove(this.menuId);
                return;
        }
    }
}
