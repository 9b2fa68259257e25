// Stand-in, under the name the decompiled code gives it, for Gson's JsonIOException, which the
// EnumSet constructor R8 merged into app.device.store.FavoriteDeleteCallback throws for a bad type.
package home;

public class HomeItem extends RuntimeException {
    public HomeItem(String message) {
        super(message);
    }
}
