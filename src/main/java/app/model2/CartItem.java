package app.model2;

import io.realm.RealmObject;
import io.realm.RealmList;

/**
 * Persisted cart line exposing its fields through its accessors. toPostOrder reads product,
 * quantity, sale type, options, sub-options, the cancelled flag and the reason.
 */
public class CartItem extends RealmObject {
    public Product product;
    public String sizeLabel;
    public String title;
    public int quantity;
    public String saleTypeCode;
    public RealmList options;
    public RealmList subOptions;
    public boolean cancelled;
    public String reason;
    public int sortOrder;

    public Product L1() {
        return product;
    }

    public void T(Product product) {
        this.product = product;
    }

    public String g() {
        return this.sizeLabel;
    }

    public void r1(String s) {
        this.sizeLabel = s;
    }

    public String j() {
        return this.title;
    }

    public void D(String s) {
        this.title = s;
    }

    public int U0() {
        return quantity;
    }

    public void D0(int i) {
        this.quantity = i;
    }

    public String b2() {
        return this.saleTypeCode;
    }

    public void Q(String s) {
        this.saleTypeCode = s;
    }

    public RealmList A0() {
        return this.options;
    }

    public void U1(RealmList options) {
        this.options = options;
    }

    public RealmList k0() {
        return this.subOptions;
    }

    public void V(RealmList subOptions) {
        this.subOptions = subOptions;
    }

    public boolean p0() {
        return this.cancelled;
    }

    public void e1(boolean b) {
        this.cancelled = b;
    }

    public String K() {
        return this.reason;
    }

    public void h0(String s) {
        this.reason = s;
    }

    public int u0() {
        return sortOrder;
    }

    public void n(int i) {
        this.sortOrder = i;
    }

    /**
     * Names the screens read the line under. The title is the line's order id (productId here),
     * the reason the order id of the set menu line it belongs to (parent, read as title by
     * SelectionFilter 2), the size label the day part it is served in (menu code, time limit).
     */
    public Product getProduct() {
        return product;
    }

    public String getProductId() {
        return title;
    }

    public String getTitle() {
        return reason;
    }

    public String getParent() {
        return reason;
    }

    public String getRemarks() {
        return reason;
    }

    public String getMenuCode() {
        return sizeLabel;
    }

    public String getTimeLimit() {
        return sizeLabel;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSaleType() {
        return saleTypeCode;
    }

    public boolean isOrdered() {
        return cancelled;
    }

    public RealmList<TravelStop> getOptions() {
        return options;
    }

    public RealmList<TravelStop> getSubOptions() {
        return subOptions;
    }

    public RealmList<TravelStop> getExtraOptions() {
        return subOptions;
    }

    public String getName() {
        return product == null ? null : product.title;
    }

    /**
     * The menu's name when it is a set menu, else null.
     */
    public String getSetName() {
        return product != null && product.favorite ? product.title : null;
    }

    public Product getCategory() {
        return product;
    }

    public String getImageUrl() {
        return product == null ? null : product.getImageUrl();
    }

    /**
     * Unit price: the digits of the menu's price for its price type plus each chosen option's
     * added price.
     */
    public int getPrice() {
        int price = 0;
        if (product != null && product.getSelectedLabel() != null) {
            String digits = product.getSelectedLabel().replaceAll("[^0-9]", "");
            price = digits.isEmpty() ? 0 : Integer.parseInt(digits);
        }
        price += addedPrice(options) + addedPrice(subOptions);
        return price;
    }

    static int addedPrice(RealmList choices) {
        int sum = 0;
        if (choices != null) {
            for (TravelStop choice : (Iterable<TravelStop>) choices) {
                String digits = choice.type == null ? "" : choice.type.replaceAll("[^0-9-]", "");
                if (!digits.isEmpty() && !digits.equals("-")) {
                    sum += Integer.parseInt(digits);
                }
            }
        }
        return sum;
    }

    /** A cancelled line, which the cart badge leaves out of its count. */
    public boolean isExcluded() {
        return this.cancelled;
    }
}
