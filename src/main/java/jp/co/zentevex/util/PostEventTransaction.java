package jp.co.zentevex.util;

import events.EventBus;
import io.realm.v_2;
import io.realm.x_2;
import model.NamedFlag;

public final class PostEventTransaction implements v_2 {
    public final int kind;
    public final String name;
    public final x_2 realm;

    public PostEventTransaction(x_2 realm, String str, String name, int kind) {
        this.kind = kind;
        this.realm = realm;
        this.name = name;
    }

    @Override
    public final void b() {
        // The realm is closed before posting on both paths. Kind 0 posts false and any other kind
        // posts true.
        switch (this.kind) {
            case 0:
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
