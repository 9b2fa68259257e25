package jp.co.zentevex.util;

import io.realm.v_2;
import io.realm.x_2;

public final class RealmCloseTransaction implements v_2 {
    public final int kind;
    public final x_2 realm;

    public RealmCloseTransaction(x_2 realm, int kind) {
        this.kind = kind;
        this.realm = realm;
    }

    @Override
    public final void b() {
        // Every kind, including unlisted ones, only closes the realm given to the constructor;
        // kind changes nothing here.
        switch (this.kind) {
            case 0:
                this.realm.close();
                return;
            case 1:
                this.realm.close();
                return;
            case 2:
                this.realm.close();
                return;
            default:
                this.realm.close();
                return;
        }
    }
}
