/*
 * Drives the cart through MainActivity's CartViewModel and the app's Realm transactions, against
 * the local stub server. Each test starts from a setup that clears what earlier tests left, starts
 * signed in and imports the menu; it then places orders with placeOrder, runs the same async
 * transactions the order screens run, and reads the order draft back from Realm. Every
 * asynchronous step is followed by settle, so Realm callbacks and server answers reach the main
 * thread before anything is asserted. The Order tab's badge shows the count of cart lines not yet
 * ordered.
 */
package jp.co.zentevex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static jp.co.zentevex.AppTestSupport.settle;

import android.view.View;

import app.menu.CartViewModel;
import app.menu.StepRunnable;
import app.model2.CartItem;
import app.model2.OrderDraft;
import app.model2.Product;
import app.model2.RouteEntry;
import app.model2.Ticket;
import app.model2.TravelStop;

import com.google.android.material.badge.BadgeDrawable;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.zentevex.AppTestSupport;
import jp.co.zentevex.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import splashscreen.MultiTaskHandler;
import stubs.server.ApiStubServer;

/**
 * The cart in Realm, through the app's own transactions: the menu import the menu load runs, adding
 * to the cart (and the Order tab's badge), marking a sent order used, clearing what is not ordered.
 */
@RunWith(RobolectricTestRunner.class)
public class CartRealmTest {

    @Rule
    public final TestRule noon = AppTestSupport.noonHere();

    /** The started screen, closed after each test so it stops answering the next test's events. */
    private ActivityController<MainActivity> controller;

    private ApiStubServer server;
    private MainActivity activity;
    private CartViewModel viewModel;

    @Before
    public void startSignedInWithTheMenuImported() throws Exception {
        server = ApiStubServer.startLocal();
        // Runs before the activity starts, so nothing kept by earlier tests in the same JVM is
        // there when the screen loads.
        AppUtil.executeTransaction(new MultiTaskHandler(25));
        // The controller is assigned inside the expression, so @After can close the screen even if
        // a later setup step fails.
        activity = (controller = AppTestSupport.startSignedIn("tok-hanako")).get();
        settle();
        viewModel = activity.viewModel;
        viewModel.loadMenu(activity, true);
        settle();
    }

    @After
    public void stopServer() {
        // The screen and server are closed before the Realm, so no callback of a destroyed screen
        // still uses the thread's Realm afterwards.
        AppTestSupport.close(controller, server);
        AppUtil.closeRealm();
    }

    @Test
    public void menuImportWritesEachProductWithItsOptionGroupsAndChoices() {
        Product menu = product("m1001");

        // m1001 imports with one option group, s1001, holding two choices; index 1 is s1001-2,
        // with type "130".
        assertEquals(1, menu.sets.size());
        RouteEntry size = (RouteEntry) menu.sets.get(0);
        assertEquals("s1001", size.code);
        assertEquals(2, size.primaryItem.size());
        TravelStop large = (TravelStop) size.primaryItem.get(1);
        assertEquals("s1001-2", large.code);
        assertEquals("130", large.type);
    }

    @Test
    public void addingTheSameChoiceTwiceMakesOneLineOfTwoCountedOnTheOrderTabBadge() throws Exception {
        // The same option twice gives one line of quantity 2, and the badge shows 2: it counts
        // quantities, not lines.
        addToCart("s1001-2");
        addToCart("s1001-2");

        OrderDraft draft = AppUtil.loadOrderDraft();
        assertEquals(1, draft.getCartItems().size());
        CartItem line = (CartItem) draft.getCartItems().get(0);
        assertEquals(2, line.getQuantity());
        assertEquals("s1001-2", line.getOptions().get(0).code);
        assertEquals(2, badge().getNumber());
        assertEquals(View.VISIBLE, activity.binding.badgeContainer.getVisibility());
    }

    @Test
    public void aSentOrderIsMarkedUsedAndClearingTheCartKeepsOnlyItsOrderedLines() throws Exception {
        addToCart("s1001-1");
        // A ticket is put on the draft directly, so the sent order has a ticket to mark used.
        AppUtil.executeTransaction(realm -> {
            Ticket ticket = new Ticket();
            ticket.setTicketNo("t1");
            realm.where(OrderDraft.class).findFirst().getTicketList().add(ticket);
        });
        sendOrder();
        OrderDraft sent = AppUtil.loadOrderDraft();
        assertTrue(((CartItem) sent.getCartItems().get(0)).isOrdered());
        assertTrue(((Ticket) sent.getTicketList().get(0)).isUsed());
        // After sending, no line is unordered, so the badge is removed (null) rather than left
        // showing 0.
        assertNull(badge());

        addToCart("s1001-2");
        // The new line is the only unordered one, so the badge counts 1 and leaves the sent line
        // out.
        assertEquals(1, badge().getNumber());
        // As the order confirmation (OrderConfirmClickListener) runs it.
        Realm clearing = AppUtil.getRealm();
        // The success callback closes the Realm it was given and then runs StepRunnable; when it
        // is done, only the ordered line remains and the badge container is hidden.
        clearing.executeTransactionAsync(new MultiTaskHandler(28),
                new CloseThenRunTransaction(clearing, new StepRunnable(viewModel, 12), 10), null);
        settle();
        OrderDraft left = AppUtil.loadOrderDraft();
        assertEquals(1, left.getCartItems().size());
        assertTrue(((CartItem) left.getCartItems().get(0)).isOrdered());
        assertNull(badge());
        assertEquals(View.GONE, activity.binding.badgeContainer.getVisibility());
    }

    @Test
    public void aSetOrderedAgainAfterASentOrderKeepsItsDrinkCountedWithIt() throws Exception {
        addSetToCart();
        // The set is sent once and then added twice; the loop skips ordered lines, so only the
        // fresh ones are read.
        sendOrder();
        addSetToCart();
        addSetToCart();

        CartItem set = null;
        CartItem drink = null;
        for (Object item : AppUtil.loadOrderDraft().getCartItems()) {
            CartItem line = (CartItem) item;
            if (line.isOrdered()) continue;
            // The line whose K() is null is taken as the set and any other as the drink; the
            // assertions below tie the drink to the set's product id.
            if (line.K() == null) set = line; else drink = line;
        }
        // Adding the set a second time raises both lines to 2 rather than adding new lines.
        assertEquals(2, set.getQuantity());
        assertEquals(set.getProductId(), drink.K());
        assertEquals(2, drink.getQuantity());
    }

    /** As the eat-in order's answer (Dispatcher 27) runs it. */
    private void sendOrder() throws InterruptedException {
        Realm realm = AppUtil.getRealm();
        // The success callback closes the given Realm and then runs StepRunnable with step 3,
        // after MultiTaskHandler(26) has written inside the transaction.
        AppUtil.getRealm().executeTransactionAsync(new MultiTaskHandler(26),
                new CloseThenRunTransaction(realm, new StepRunnable(viewModel, 3), 4), null);
        settle();
    }

    /** A set: the menu with its drink, each without options. */
    private void addSetToCart() throws InterruptedException {
        Product menu = product("m1001");
        // Setting selector on the copy changes only this detached object, not the stored menu.
        menu.selector = "5";
        Product drink = product("m1002");
        drink.selector = "5";
        viewModel.placeOrder(menu, drink, new ArrayList<>(), new ArrayList<>());
        settle();
    }

    private static Product product(String code) {
        Realm realm = AppUtil.getMenuRealm();
        // copyFromRealm detaches the product, so it stays readable after the menu Realm is closed
        // on the next line.
        Product product = realm.copyFromRealm(realm.where(Product.class).equalTo("code", code).findFirst());
        realm.close();
        return product;
    }

    /** The item detail's order button: the menu with one chosen option goes into the cart. */
    private void addToCart(String optionId) throws InterruptedException {
        Product menu = product("m1001");
        menu.selector = "5";
        viewModel.placeOrder(menu, null, new ArrayList<>(Arrays.asList(optionId)), null);
        settle();
    }

    private BadgeDrawable badge() {
        // Tab 3 is the Order tab; getBadge returns null when the badge has been removed.
        return activity.binding.tabLayout.getTabAt(3).getBadge();
    }
}
