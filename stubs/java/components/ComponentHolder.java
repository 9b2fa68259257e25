// Stand-in for the value app.device.store.FavoriteDeleteCallback.putComponent stores in a
// decode result's metadata.
package components;

public final class ComponentHolder {
    public final Object value;

    public ComponentHolder(Object value) {
        this.value = value;
    }
}
