/*
 * Empties the Counter table, then collects CounterEvent posts while ItemTransaction runs twice
 * with 1 and once with 0 on the same Ticket2. The adds should keep the store and post a single
 * event carrying its ticketType as the id. The remove leaves the bookmark check false, since the
 * table was cleared before the test.
 */
package jp.co.zentevex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.model2.Counter;
import app.model2.Ticket2;

import java.util.ArrayList;
import java.util.List;

import model.CounterEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A store made a favourite is kept once (FavoriteStore), announced once, and removed again. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteStoreTest {

    private final List<CounterEvent> added = new ArrayList<>();

    @Subscribe
    public void onEvent(CounterEvent event) {
        added.add(event);
    }

    @Before
    public void register() {
        // Favourite stores that screens of earlier tests in this JVM kept (the top info's among them).
        AppUtil.executeTransaction(realm -> realm.where(Counter.class).findAll().deleteAllFromRealm());
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void favouriteStoreIsKeptOnceAnnouncedOnceAndRemoved() {
        Context context = RuntimeEnvironment.getApplication();
        Ticket2 store = new Ticket2();
        // The event's id is expected to carry this ticketType, 7.
        store.ticketType = 7;

        AppUtil.executeTransaction(new ItemTransaction(store, 1));
        // The repeated add must not post a second event: the count stays 1.
        AppUtil.executeTransaction(new ItemTransaction(store, 1));

        assertTrue(AppInfoUtil.hasBookmarkShops(context));
        assertEquals(1, added.size());
        assertEquals(7, added.get(0).id);

        AppUtil.executeTransaction(new ItemTransaction(store, 0));

        // False again, because this store was the only one left after the table was cleared in
        // @Before.
        assertFalse(AppInfoUtil.hasBookmarkShops(context));
    }
}
