/*
 * Collects NamedFlag events from the default EventBus while two asynchronous Realm writes run,
 * each finished by a PostEventTransaction for menu M10. The last argument of that callback picks
 * the flag: 1 posts it enabled, 0 disabled. The test then checks that one event arrived per write,
 * in write order, and that the callback closed the Realm it was given.
 */
package jp.co.zentevex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import model.NamedFlag;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model2.Basket;

/** A favourite menu written to Realm: the menu detail learns of it, added or removed, by NamedFlag. */
@RunWith(RobolectricTestRunner.class)
public class FavouriteFlagTest {

    private final List<NamedFlag> flags = new ArrayList<>();

    @Subscribe
    public void onEvent(NamedFlag flag) {
        flags.add(flag);
    }

    @Before
    public void register() {
        // Screens that ran before this test in the same JVM may still hold the thread's Realm.
        AppUtil.closeRealm();
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void afterTheWriteTheRealmIsClosedAndTheMenuFlaggedAddedOrRemoved() {
        Realm added = AppUtil.openRealm();
        // The assertions come with no looper idling, so the test relies on both writes and their
        // callbacks having run by then.
        added.executeTransactionAsync(realm -> realm.insert(new Basket()),
                new PostEventTransaction(added, "eatin", "M10", 1), null);
        Realm removed = AppUtil.openRealm();
        removed.executeTransactionAsync(realm -> realm.where(Basket.class).findAll().deleteAllFromRealm(),
                new PostEventTransaction(removed, "eatin", "M10", 0), null);

        assertEquals(2, flags.size());
        assertEquals("M10", flags.get(0).name);
        assertEquals(true, flags.get(0).enabled);
        assertEquals("M10", flags.get(1).name);
        assertEquals(false, flags.get(1).enabled);
        // A query on a closed Realm throws IllegalStateException, which shows the callback closed
        // added.
        assertThrows(IllegalStateException.class, () -> added.where(Basket.class));
    }
}
