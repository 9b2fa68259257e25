/*
 * Codes that mark a selection as optional ("1") or required ("2"), kept as strings under a
 * source-only annotation.
 */
package jp.co.zentevex.model.descriptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SelectionTypeDescriptor {

    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectionType {
        String OPTIONAL = "1";
        String REQUIRED = "2";
    }
}
