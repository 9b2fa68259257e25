/*
 * Realm-persisted node with the same four strings and two raw RealmLists as RouteEntry. It is
 * exposed only through plain getters and setters, with no alias names or type helper, and a new
 * instance leaves every field null.
 */
package app.model2;

import io.realm.RealmObject;
import io.realm.RealmList;

public class TravelStop
    extends RealmObject {

    public String code;
    public String label;
    public String type;
    public String subtype;

    public RealmList primaryItem;
    public RealmList secondaryItem;

    public TravelStop() {

    }

    public String getLabel() {

        return label;
    }

    public void setLabel(String label) {

        this.label = label;
    }

    public String getCode() {

        return code;
    }

    public void setCode(String code) {

        this.code = code;
    }

    /**
     * Raw RealmList, so callers cast the elements themselves; each list setter replaces the
     * field's reference.
     */
    public RealmList getSecondaryItem() {

        return secondaryItem;
    }

    public void setSecondaryItem(RealmList secondaryItem) {

        this.secondaryItem = secondaryItem;
    }

    public RealmList getPrimaryItem() {

        return primaryItem;
    }

    public void setPrimaryItem(RealmList primaryItem) {

        this.primaryItem = primaryItem;
    }

    public String getSubtype() {

        return subtype;
    }

    public void setSubtype(String subtype) {

        this.subtype = subtype;
    }

    public String getType() {

        return type;
    }

    public void setType(String type) {

        this.type = type;
    }
}
