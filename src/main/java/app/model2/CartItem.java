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
}
