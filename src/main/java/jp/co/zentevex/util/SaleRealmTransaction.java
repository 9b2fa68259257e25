/*
 * Finds every Ticket2 whose ticketType is in ids and updates the matches with items. kind 0 uses
 * StoreCrowdedConsumer, and every other kind uses StoreUpdateConsumer and then posts the results.
 */
package jp.co.zentevex.util;

import app.model2.Ticket2;

import model.ItemList;

import org.greenrobot.eventbus.EventBus;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class SaleRealmTransaction implements Realm.Transaction {
    public final List ids;
    public final ArrayList items;
    public final int kind;

    public SaleRealmTransaction(List ids, ArrayList items, int kind) {
        this.kind = kind;
        this.ids = ids;
        this.items = items;
    }

    @Override
    public final void execute(Realm realm) {
        switch (kind) {
            case 0:
                RealmQuery<Ticket2> query = realm.where(Ticket2.class);
                // ids must hold Integer values only; any other element makes toArray throw
                // ArrayStoreException.
                query.in("ticketType", (Integer[]) ids.toArray(new Integer[0]));
                RealmResults<Ticket2> all = query.findAll();
                all.load();

                // All matched tickets share one timestamp, taken once before the loop.
                Date now = new Date();
                if (all.isEmpty() == false) {
                    all.forEach(new StoreCrowdedConsumer(items, 0, now));
                }
                break;
            default:
                Date time = new Date();
                RealmQuery<Ticket2> storeQuery = realm.where(Ticket2.class);
                storeQuery.in("ticketType", (Integer[]) ids.toArray(new Integer[0]));
                RealmResults results = storeQuery.findAll();
                // When no ticket matches, nothing is updated and no ItemList is posted.
                if (!results.isEmpty()) {
                    results.forEach(new StoreUpdateConsumer(items, time, realm));
                    int mode = AppUtil.mode;
                    // The event is posted inside the transaction, before it commits. It carries
                    // detached copies, so subscribers are not tied to this Realm instance.
                    EventBus.getDefault().post(new ItemList((ArrayList) realm.copyFromRealm(results)));
                }
        }
    }
}
