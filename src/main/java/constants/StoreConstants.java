package constants;

/**
 * A store constant of which R8 kept only the value that app.device.store.FavoriteDeleteCallback's
 * key-store constructor still reads.
 */
public final class StoreConstants {
    public static final int VALUE = 0;

    private StoreConstants() {
    }
}
