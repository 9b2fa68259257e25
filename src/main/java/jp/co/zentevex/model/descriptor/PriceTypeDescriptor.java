/*
 * Price-type codes "0" to "7" stored as strings, plus a test that tells whether a given code
 * counts as a takeout kind.
 */
package jp.co.zentevex.model.descriptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PriceTypeDescriptor {

    public static boolean isTakeoutTypeSelected(String priceType, boolean isNational) {
        // priceType must be non-null, because equals is called on it. "2" and "3" always match,
        // and "6" matches only when isNational is true. So "6" with false gives false, and "5"
        // gives false either way.
        if (priceType.equals(PriceTypeDescriptor.PriceType.takeout)
                || priceType.equals(PriceTypeDescriptor.PriceType.takeoutParking)
                || (isNational && priceType.equals(PriceTypeDescriptor.PriceType.nationalTakeout))) {
            return true;
        } else {
            return false;
        }
    }
    @Retention(RetentionPolicy.SOURCE)
    public @interface PriceType {
        String none = "0";
        String eatin = "1";
        String takeout = "2";
        String takeoutParking = "3";
        String deliverly = "4";
        String nationalEatin = "5";
        String nationalTakeout = "6";
        String nationalDeliverly = "7";
    }
}
