// Stand-in for Gson's ObjectConstructor as app.device.store.FavoriteDeleteCallback implements it
// (construct: a new empty EnumSet).
package factory;

public interface ObjectFactory {
    Object construct();
}
