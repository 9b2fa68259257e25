package jp.co.zentevex.util;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.function.Consumer;

import app.model2.Ticket2;

/**
 * Puts the crowd status the server sent for a shop (StoreCrowded, by shop id) on that stored shop
 * (StoreMaster), stamped with date, as StoreCrowdedConsumer 0 does; realm is the write it runs in.
 */
public final class StoreUpdateConsumer implements Consumer {
    public final ArrayList crowded;
    public final Date date;
    public final Realm realm;

    public StoreUpdateConsumer(ArrayList crowded, Date date, Realm realm) {
        this.crowded = crowded;
        this.date = date;
        this.realm = realm;
    }

    @Override
    public final void accept(Object shop) {
        new StoreCrowdedConsumer(this.crowded, 0, this.date).accept((Ticket2) shop);
    }
}
