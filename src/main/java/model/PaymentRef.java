/*
 * Kind and value pair; one constructor sets the kind with a null value, the other sets kind "pay"
 * with the given value.
 */
package model;

public final class PaymentRef {
    public final String kind;
    public final String value;

    public PaymentRef(String kind) {
        this.kind = kind;
        this.value = null;
    }

    public PaymentRef(String value, int dummy) {
        this.kind = "pay";
        this.value = value;
    }
}
