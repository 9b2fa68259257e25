/*
 * Robolectric tests that drive the signed-in app against a local stub API server, then read what
 * that server recorded. Each test gets its own server. Setup closes the thread's Realm and calls
 * quietBus before starting the server, and teardown stops the server and calls quietBus again. The
 * ordering test walks check-in, the menu tab, a category list, an item's detail, an option, the
 * cart and the confirm dialog, then inspects the order the backend received. The fetch test stops
 * the server first and checks that a synchronous menu fetch returns null and sets a shop status.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static jp.co.zentevex.AppTestSupport.await;
import static jp.co.zentevex.AppTestSupport.settle;
import static jp.co.zentevex.AppTestSupport.waitFor;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.OrderConfirmDialogFragment;
import app.menu.CartViewModel;
import app.menu2.MenuFragment;
import app.menu3.MenuDetailFragment;
import app.menu4.CategoryMenuListFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import jp.co.zentevex.AppTestSupport;
import jp.co.zentevex.MainActivity;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import stubs.server.ApiStubServer;

/** Ordering: an item with its options into the cart and the eat-in order sent; the menu fetch failing. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    @Rule
    public final TestRule noon = AppTestSupport.noonHere();

    /**
     * Robolectric's application, passed to fetchMenuSync in the fetch test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A fresh server for each test; the fetch test stops it early so its request finds no host.
     */
    private ApiStubServer server;

    @Before
    public void startServer() throws Exception {
        // Screens that ran before this test in the same JVM may still hold the thread's Realm.
        AppUtil.closeRealm();
        // quietBus is called here and again in stopServer, so it brackets every test.
        AppTestSupport.quietBus();
        server = ApiStubServer.startLocal();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        AppTestSupport.quietBus();
    }

    @Test
    public void anItemWithItsOptionsIsOrderedToTheTableFromTheOrderTab() throws Exception {
        // The token names the stub user whose "orders" array is read at the end of the test.
        MainActivity activity = AppTestSupport.startSignedIn("tok-hanako").get();
        settle(activity);
        // The store list as the home screen's download gets it, kept by the app's own saving.
        AppTestSupport.saveStoreList();
        // Checking in at a table of shop 101: eat-in there, paid at the register.
        AppTestSupport.checkInAtTable(activity, 101);
        eb.e_2.b().f(new model.Counter(0));

        MenuFragment menu = await(activity, MenuFragment.class);
        // The tabs fill in asynchronously, and index 2 only exists once there are more than two
        // tabs, so the test waits before switching pages.
        waitFor(activity, () -> menu.binding.tabLayout.getTabCount() > 2);
        // Passing false switches without smooth scrolling, so the category page is current at
        // once.
        menu.binding.viewPager.setCurrentItem(2, false);
        RecyclerView menus = await(activity, CategoryMenuListFragment.class).binding.recyclerView;
        // The adapter only appears and fills once the menu has loaded; clicking before that would
        // find no rows.
        waitFor(activity, () -> menus.getAdapter() != null && menus.getAdapter().getItemCount() > 0);
        clickFirstRow(menus);
        MenuDetailFragment detail = await(activity, MenuDetailFragment.class);
        // Position 1 of the detail list holds the option buttons; after the scroll it is laid out
        // so findViewById below can reach it.
        detail.binding.detailContainer.scrollToPosition(1);
        lay(detail.binding.detailContainer);
        // The size option: the larger of the two.
        ViewGroup sizes = detail.binding.detailContainer.findViewById(R.id.multi_option_checkbox_buttons);
        ((ViewGroup) sizes.getChildAt(1)).getChildAt(0).performClick();
        detail.binding.menuTotalPrice.orderButton.performClick();
        OrderFragment order = await(activity, OrderFragment.class);
        // The order screen binds the cart asynchronously; the wait ends once it shows at least one
        // item.
        waitFor(activity, () -> order.binding.orderedItemList.getAdapter().getItemCount() > 0);
        assertTrue(order.binding.orderedItemList.getAdapter().getItemCount() > 0);
        order.binding.menuTotalPrice.orderButton.performClick();
        OrderConfirmDialogFragment confirm = await(activity, OrderConfirmDialogFragment.class);
        confirm.getDialog().findViewById(R.id.order_confirm_button).performClick();
        // This test's order raises the stub user's order count to two, so the order just sent sits
        // at index 1.
        waitFor(activity, () -> server.backend().user("tok-hanako").getAsJsonArray("orders").size() == 2);

        JsonArray orders = server.backend().user("tok-hanako").getAsJsonArray("orders");
        assertEquals(2, orders.size());
        JsonObject sent = orders.get(1).getAsJsonObject();
        assertEquals(101, sent.get("shop_id").getAsInt());
        // The first menu's sub_menus must be a JSON array holding only the chosen size option's
        // id, compared as exact JSON text.
        assertEquals("[\"s1001-2\"]", sent.getAsJsonArray("menus").get(0).getAsJsonObject().get("sub_menus").toString());
        // Once the order has gone through, the order screen's requestId is expected to be null.
        assertNull(order.requestId);
    }

    @Test
    public void aMenuFetchThatCannotReachTheHostReportsWhyInsteadOfFailing() throws Exception {
        // The server is stopped before the view model exists, so the fetch has no host to reach.
        server.stop();
        CartViewModel viewModel = new CartViewModel();

        // The fetch must return null instead of throwing an exception, which would fail the test.
        assertNull(viewModel.fetchMenuSync(101, context, "1"));
        // Running the main looper's queued tasks lets a value posted to shopStatusLive land before
        // it is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(viewModel.shopStatusLive.getValue());
    }

    /**
     * Robolectric does no real layout pass here, and a RecyclerView creates no child views until
     * it is measured and laid out. Fixing it at 1080 by 4000 pixels gives its rows room to be
     * created.
     */
    private static void lay(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * Clicks the first laid-out child whose view type is 0; rows of any other type are skipped. If
     * no such child exists it throws, so the test fails with "no menu row".
     */
    private static void clickFirstRow(RecyclerView list) {
        lay(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder.getItemViewType() == 0) {
                holder.itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no menu row");
    }
}
