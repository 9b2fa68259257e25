/*
 * Realm write step for a Ticket2 whose id serves as the key of a Counter record. Kind 0 deletes
 * the matching Counter, kind 1 creates one if none exists and announces it, and any other kind
 * inserts the ticket itself.
 */
package jp.co.zentevex.util;

import io.realm.Realm;
import io.realm.RealmQuery;

import app.model2.Counter;
import app.model2.Ticket2;
import org.greenrobot.eventbus.EventBus;
import model.CounterEvent;

public final class ItemTransaction implements Realm.Transaction {
    public final int kind;
    public final Ticket2 item;

    public ItemTransaction(Ticket2 item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.kind) {
            case 0:
                // Only the first Counter whose count equals the id is deleted; with no match,
                // nothing changes.
                RealmQuery query = realm.where(Counter.class);
                query.equalTo("count", this.item.getId());
                Counter counter = (Counter) query.findFirst();
                if (counter != null) {
                    counter.deleteFromRealm();
                    return;
                }
                return;
            case 1:
                RealmQuery e0 = realm.where(Counter.class);
                e0.equalTo("count", this.item.getId());
                // no counter stored for this id yet
                if (0L >= e0.count()) {
                    Counter newCounter = new Counter();
                    newCounter.count = this.item.getId();
                    realm.insert(newCounter);
                    // This is posted from inside execute, so listeners hear of it before the
                    // transaction is committed; when a Counter already exists, no event is posted.
                    EventBus.getDefault().post(new CounterEvent(this.item.getId()));
                    return;
                }
                return;
            default:
                realm.insert(this.item);
                return;
        }
    }
}
