/*
 * Keeps numeric strings whose integer value is at least minValue: with minValue 3, "5" passes,
 * while "2" and null both fail.
 */
package jp.co.zentevex.util;

import java.util.function.Predicate;

public final class MinValuePredicate implements Predicate {
    public final int minValue;

    public MinValuePredicate(int minValue) {
        this.minValue = minValue;
    }

    @Override
    public final boolean test(Object obj) {
        String str = (String) obj;
        // Non-numeric text makes parseInt throw NumberFormatException.
        return str != null && this.minValue <= Integer.parseInt(str);
    }
}
