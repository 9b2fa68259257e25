/*
 * Fixed category ids as string constants. SOURCE retention drops the annotation itself at compile
 * time, while the constants stay usable.
 */
package jp.co.zentevex.model.descriptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FixedCategoryDescriptor {

    @Retention(RetentionPolicy.SOURCE)
    public @interface FixedCategory {
        String FAVORITE = "902";
        String RECOMMENDED = "903";
        String TAKEOUT = "904";
    }
}
