package app.model2;

import io.realm.RealmObject;
import io.realm.m0_2;
import io.realm.m2_2;

/**
 * Realm entity whose short accessor names map as follows: a/d to code, c/b to label, J1/g2 to
 * type, I/t0 to subtype, r0/A to primaryItem and z0/B1 to secondaryItem.
 */
public class RouteEntry
    extends RealmObject
    implements m2_2 {

    public String code;
    public String label;
    public String type;
    public String subtype;

    public m0_2 primaryItem;
    public m0_2 secondaryItem;

    @SuppressWarnings("unused")
    public RouteEntry() {

    }

    @Override public String c() {

        return this.label;
    }

    @Override public void b(final String label) {

        this.label = label;
    }

    @Override public String a() {

        return this.code;
    }

    @Override public void d(final String code) {

        this.code = code;
    }

    @Override public m0_2 z0() {

        return this.secondaryItem;
    }

    @Override public void B1(final m0_2 secondaryItem) {

        this.secondaryItem = secondaryItem;
    }

    @Override public m0_2 r0() {

        return this.primaryItem;
    }

    @Override public void A(final m0_2 primaryItem) {

        this.primaryItem = primaryItem;
    }

    @Override public String I() {

        return this.subtype;
    }

    @Override public void t0(final String subtype) {

        this.subtype = subtype;
    }

    @Override public String J1() {

        return this.type;
    }

    @Override public void g2(final String type) {

        this.type = type;
    }

    /**
     * Returns false for a null type. Otherwise it needs an exact match with "2", so " 2" or "02"
     * do not count.
     */
    public final boolean isTypeTwo() {

        if (null == J1()) {

            return false;

        } else {

            return J1().equals("2");
        }
    }
}
