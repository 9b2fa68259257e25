/*
 * Sale type codes as strings. The same "1" and "2" values also appear among the price-type
 * constants.
 */
package jp.co.zentevex.model.descriptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SaleTypeDescriptor {

    @Retention(RetentionPolicy.SOURCE)
    public @interface SaleType {
        String eatin = "1";
        String takeout = "2";
    }
}
