package jp.co.zentevex.util;

import io.realm.v_2;
import io.realm.x_2;

/**
 * Closes a realm, then runs next, whatever kind holds.
 */
public final class CloseThenRunTransaction implements v_2 {
    public final int kind;
    public final x_2 realm;
    public final v_2 next;

    public CloseThenRunTransaction(x_2 realm, v_2 next, int kind) {
        this.kind = kind;
        this.realm = realm;
        this.next = next;
    }

    @Override
    public final void b() {
        // Every kind closes the realm before calling next, so next must not use this realm. An
        // exception from close skips next.
        switch (this.kind) {
            case 0:
                this.realm.close();
                this.next.b();
                return;
            case 1:
                this.realm.close();
                this.next.b();
                return;
            case 2:
                this.realm.close();
                this.next.b();
                return;
            case 3:
                this.realm.close();
                this.next.b();
                return;
            case 4:
                this.realm.close();
                this.next.b();
                return;
            case 5:
                this.realm.close();
                this.next.b();
                return;
            case 6:
                this.realm.close();
                this.next.b();
                return;
            case 7:
                this.realm.close();
                this.next.b();
                return;
            case 8:
                this.realm.close();
                this.next.b();
                return;
            case 9:
                this.realm.close();
                this.next.b();
                return;
            case 10:
                this.realm.close();
                this.next.b();
                return;
            case 11:
                this.realm.close();
                this.next.b();
                return;
            default:
                this.realm.close();
                this.next.b();
                return;
        }
    }
}
