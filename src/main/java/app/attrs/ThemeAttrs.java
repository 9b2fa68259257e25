/*
 * Keeps one public static array of thirteen integer attribute ids in a fixed order, shared by
 * whatever code reads this class.
 */
package app.attrs;

public abstract class ThemeAttrs {
    public static final int[] themeAttrIds = new int[]{
            16843071,
            16843072,
            2130968741,
            2130968742,
            2130968743,
            2130968745,
            2130968746,
            2130968747,
            2130968910,
            2130968911,
            2130968913,
            2130968914,
            2130968916
    };
}
