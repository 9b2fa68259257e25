/*
 * Success callback that closes the transaction's realm and then posts a NamedFlag carrying the
 * stored name on the default EventBus. The flag is false for kind 0 and true for any other kind.
 */
package jp.co.zentevex.util;

import org.greenrobot.eventbus.EventBus;
import io.realm.Realm;
import model.NamedFlag;

public final class PostEventTransaction implements Realm.Transaction.OnSuccess {
    public final int kind;
    public final String name;
    public final Realm realm;

    public PostEventTransaction(Realm realm, String str, String name, int kind) {
        this.kind = kind;
        this.realm = realm;
        this.name = name;
    }

    @Override
    public final void onSuccess() {
        switch (this.kind) {
            case 0:
                // In both branches, the realm is closed before the event is posted.
                this.realm.close();
                EventBus.getDefault().post(new NamedFlag(this.name, false));
                return;
            default:
                this.realm.close();
                EventBus.getDefault().post(new NamedFlag(this.name, true));
                return;
        }
    }
}
