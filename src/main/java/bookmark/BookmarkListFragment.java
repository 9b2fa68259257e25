package bookmark;

/**
 * The favourite-store list, of which R8 kept only the request code that the favourite callbacks
 * (app.device.store.FavoriteDeleteCallback) still read.
 */
public final class BookmarkListFragment {
    public static final int DEFAULT_REQUEST = 0;

    private BookmarkListFragment() {
    }
}
