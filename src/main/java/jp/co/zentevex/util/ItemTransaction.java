package jp.co.zentevex.util;

import io.realm.RealmQuery;
import io.realm.d_2;
import io.realm.w_2;
import io.realm.x_2;

import app.model2.Counter;
import app.model2.Ticket2;
import events.EventBus;
import model.CounterEvent;

public final class ItemTransaction implements w_2 {
    public final int kind;
    public final Ticket2 item;

    public ItemTransaction(Ticket2 item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void c(x_2 realm) {
        switch (this.kind) {
            // With no counter for the item's id, nothing changes.
            case 0:
                RealmQuery query = realm.e0(Counter.class);
                query.d("id", this.item.getId());
                Counter counter = (Counter) query.g();
                if (counter != null) {
                    counter.l2();
                    return;
                }
                return;
            case 1:
                RealmQuery e0 = realm.e0(Counter.class);
                e0.d("id", this.item.getId());
                d_2 baseRealm = e0.a;
                baseRealm.x();
                baseRealm.a();
                baseRealm.x();
                // no counter stored for this id yet
                if (0L >= e0.b(e0.b, false).l.s()) {
                    Counter newCounter = new Counter();
                    newCounter.id = this.item.getId();
                    realm.c0(newCounter);
                    // The event is posted only when a counter was created here, never when one
                    // already existed.
                    EventBus.getDefault().post(new CounterEvent(this.item.getId()));
                    return;
                }
                return;
            default:
                // Any other kind writes item itself, ignoring stored counters.
                realm.c0(this.item);
                return;
        }
    }
}
