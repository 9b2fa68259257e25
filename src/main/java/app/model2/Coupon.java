/*
 * Persisted coupon holding its id, code and name as strings. Each field has one getter and one
 * setter, with no validation, defaults or derived values.
 */
package app.model2;

import io.realm.RealmObject;

public class Coupon extends RealmObject {

    public String couponId;
    public String couponCode;
    public String couponName;

    public String getCouponId() {
        return couponId;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }
}
