/*
 * Annotation type that serves as a holder for two category string constants.
 */
package jp.co.zentevex.model.descriptor;

public class CategoriesDescriptor {

    public @interface Categories {
        String EATIN = "eatin";
        String TAKEOUT = "takeout";
    }
}
