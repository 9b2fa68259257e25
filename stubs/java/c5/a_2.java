// Stand-in, under its R8 name, for Realm's OsObjectBuilder.ItemCallback as app.dispatch.Dispatcher
// implements it for RealmAny list items (addAnyListItem).
package c5;

public interface a_2 {
    void addAnyListItem(long builderPointer, Object value);
}
