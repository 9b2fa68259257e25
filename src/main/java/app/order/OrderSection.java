/*
 * Kinds of section in the order list, each with a fixed numeric code from 1 to 11 in declaration
 * order.
 */
package app.order;

public enum OrderSection {
    HEADER(1),
    STORE(2),
    USAGE_TYPE(3),
    ORDER(4),
    ORDER_FOOTER(5),
    REWARD(6),
    REWARD_FOOTER(7),
    PAYMENT(8),
    PAYMENT_FOOTER(9),
    CANCEL(10),
    UNKNOWN(11);

    public final int code;

    OrderSection(int id) {
        this.code = id;
    }
}
