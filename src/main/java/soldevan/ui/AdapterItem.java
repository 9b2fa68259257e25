package soldevan.ui;

/**
 * One row of the soldevan list; its view type picks the row's holder.
 */
public final class AdapterItem {
    public final int viewType;

    public AdapterItem(int viewType) {
        this.viewType = viewType;
    }
}
