/*
 * Immutable description of one settings row; the four-argument constructor creates rows without a
 * switch, and SettingsAdapter uses itemId -1 for header rows, which are shown by title only.
 */
package app.settings;

public final class SettingsItem {
    public final int itemId;
    public final boolean isHeader;
    public final boolean hasArrow;
    public final int titleResId;
    public final boolean hasSwitch;

    public SettingsItem(int itemId, int titleResId, boolean isHeader, boolean hasArrow) {
        this(itemId, titleResId, isHeader, hasArrow, false);
    }

    public SettingsItem(int itemId, int titleResId, boolean isHeader, boolean hasArrow, boolean hasSwitch) {
        this.itemId = itemId;
        this.isHeader = isHeader;
        this.hasArrow = hasArrow;
        this.titleResId = titleResId;
        this.hasSwitch = hasSwitch;
    }
}
