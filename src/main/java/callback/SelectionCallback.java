package callback;

/**
 * What a category row of the search conditions gives its selection list (kind 5): the conditions
 * adapter and the row's facility group (a Payment). CheckChangeListener reads both when a value
 * is toggled.
 */
public final class SelectionCallback {
    public final Object adapter;
    public final int kind;
    public final Object group;

    public SelectionCallback(Object adapter, int kind, Object group) {
        this.adapter = adapter;
        this.kind = kind;
        this.group = group;
    }
}
