package app.model2;

import io.realm.RealmObject;
import io.realm.d1_2;
import io.realm.m0_2;

/**
 * Persisted cart line exposing its fields through the d1_2 accessors. toPostOrder reads product,
 * quantity, sale type, options, sub-options, the cancelled flag and the reason.
 */
public class CartItem extends RealmObject implements d1_2 {
    public Product product;
    public String sizeLabel;
    public String title;
    public int quantity;
    public String saleTypeCode;
    public m0_2 options;
    public m0_2 subOptions;
    public boolean cancelled;
    public String reason;
    public int sortOrder;

    @Override
    public Product L1() {
        return product;
    }

    @Override
    public void T(Product product) {
        this.product = product;
    }

    @Override
    public String g() {
        return this.sizeLabel;
    }

    @Override
    public void r1(String s) {
        this.sizeLabel = s;
    }

    @Override
    public String j() {
        return this.title;
    }

    @Override
    public void D(String s) {
        this.title = s;
    }

    @Override
    public int U0() {
        return quantity;
    }

    @Override
    public void D0(int i) {
        this.quantity = i;
    }

    @Override
    public String b2() {
        return this.saleTypeCode;
    }

    @Override
    public void Q(String s) {
        this.saleTypeCode = s;
    }

    @Override
    public m0_2 A0() {
        return this.options;
    }

    @Override
    public void U1(m0_2 options) {
        this.options = options;
    }

    @Override
    public m0_2 k0() {
        return this.subOptions;
    }

    @Override
    public void V(m0_2 subOptions) {
        this.subOptions = subOptions;
    }

    @Override
    public boolean p0() {
        return this.cancelled;
    }

    @Override
    public void e1(boolean b) {
        this.cancelled = b;
    }

    @Override
    public String K() {
        return this.reason;
    }

    @Override
    public void h0(String s) {
        this.reason = s;
    }

    @Override
    public int u0() {
        return sortOrder;
    }

    @Override
    public void n(int i) {
        this.sortOrder = i;
    }
}
