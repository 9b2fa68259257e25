// Stand-in for the metadata key class under which app.device.store.FavoriteDeleteCallback.putComponent
// stores its ComponentHolder.
package components;

public final class ComponentKey {
    private ComponentKey() {
    }
}
