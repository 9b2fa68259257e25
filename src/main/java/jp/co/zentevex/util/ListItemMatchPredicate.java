/*
 * Tests whether the string at index i of a Basket list equals a given value, using the items list
 * for kind 0 and the discounts list otherwise.
 */
package jp.co.zentevex.util;

import java.util.function.IntPredicate;

import app.model2.Basket;

public final class ListItemMatchPredicate implements IntPredicate {
    public final int kind;
    public final Basket basket;
    public final String value;

    public ListItemMatchPredicate(Basket basket, String value, int kind) {
        this.kind = kind;
        this.basket = basket;
        this.value = value;
    }

    @Override
    public final boolean test(int i) {
        switch (this.kind) {
            case 0:
                // equals is called on the element, so a null element throws, while a null value
                // simply gives false.
                return ((String) this.basket.getItems().get(i)).equals(this.value);
            default:
                return ((String) this.basket.getDiscounts().get(i)).equals(this.value);
        }
    }
}
