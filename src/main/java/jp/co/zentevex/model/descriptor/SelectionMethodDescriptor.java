/*
 * Selection method codes as string constants: "1" single, "2" multi and "3" quantity, grouped
 * under a source-only annotation.
 */
package jp.co.zentevex.model.descriptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SelectionMethodDescriptor {

    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectionMethod {
        String SINGLE = "1";
        String MULTI = "2";
        String QUANTITY = "3";
    }
}
