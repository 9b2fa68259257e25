/*
 * Realm-persisted menu node with code, label, type and subtype strings and two raw RealmLists, so
 * entries can nest: primaryItem is exposed as RealmList<TravelStop> and secondaryItem as
 * RealmList<RouteEntry>. Each field is written through a one- or two-letter setter. Reads go
 * through short accessors and through several alias getters that return the same field, so a write
 * through any setter shows under every alias.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.RealmList;

public class RouteEntry
    extends RealmObject {

    public String code;
    public String label;
    public String type;
    public String subtype;

    public RealmList primaryItem;
    public RealmList secondaryItem;

    @SuppressWarnings("unused")
    public RouteEntry() {

    }

    public String c() {

        return this.label;
    }

    public void b(final String label) {

        this.label = label;
    }

    public String a() {

        return this.code;
    }

    public void d(final String code) {

        this.code = code;
    }

    public RealmList z0() {

        return this.secondaryItem;
    }

    public void B1(final RealmList secondaryItem) {

        this.secondaryItem = secondaryItem;
    }

    public RealmList r0() {

        return this.primaryItem;
    }

    public void A(final RealmList primaryItem) {

        this.primaryItem = primaryItem;
    }

    public String I() {

        return this.subtype;
    }

    public void t0(final String subtype) {

        this.subtype = subtype;
    }

    public String J1() {

        return this.type;
    }

    public void g2(final String type) {

        this.type = type;
    }

    /**
     * A null type gives false rather than throwing; otherwise the match is exact, so "2" is true
     * while "02" or " 2" are false.
     */
    public final boolean isTypeTwo() {

        if (null == J1()) {

            return false;

        } else {

            return J1().equals("2");
        }
    }

    /**
     * Names the screens use
: the choices of the group (SubmenuMaster rows, primaryItem) and its
     * sub-categories (RouteEntry rows with their own choices, secondaryItem).
     */
    public RealmList<TravelStop> getChoices() {
        // getChoices, getSubmenus, getItems and getStops all return primaryItem; the field is a
        // raw RealmList, so the TravelStop element type is promised, not checked, when these
        // return.
        return primaryItem;
    }

    public RealmList<TravelStop> getSubmenus() {
        return primaryItem;
    }

    public RealmList<TravelStop> getItems() {
        return primaryItem;
    }

    public RealmList<TravelStop> getStops() {
        return primaryItem;
    }

    /**
     * Five getters, getChildren through getSubRoutes, return secondaryItem, the same list z0()
     * returns and B1 replaces.
     */
    public RealmList<RouteEntry> getChildren() {
        return secondaryItem;
    }

    public RealmList<RouteEntry> getCategories() {
        return secondaryItem;
    }

    public RealmList<RouteEntry> getChildCategories() {
        return secondaryItem;
    }

    public RealmList<RouteEntry> getSubOptions() {
        return secondaryItem;
    }

    public RealmList<RouteEntry> getSubRoutes() {
        return secondaryItem;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public String getTitle() {
        return label;
    }

    public String getType() {
        return type;
    }
}
