/*
 * Runs whole ordering journeys in MainActivity, signed in against a local stub server with the
 * noonHere rule applied, and checks both the screens and what the stub backend received or kept.
 * @Before clears the Realm cart, quiets the bus, starts the server and the activity, then saves
 * the store list. @After tears the activity down before it clears the cart and stops the server.
 * The helpers build on each other: takeoutAt101 picks a store and the takeout usage,
 * takeoutCartAt101 adds an item and the payment, cartWithOneItemAtTable101 builds an eat-in cart,
 * and sendOrder confirms and waits. The await and waitFor helpers hand the waiting to
 * AppTestSupport, and lay gives each list a fixed 1080 by 6000 size so its rows exist to click.
 */
package app.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static jp.co.zentevex.AppTestSupport.settle;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.OrderConfirmDialogFragment;
import app.fragment.actions.StoreDetailFragment;
import app.menu.CartViewModel;
import app.menu2.MenuFragment;
import app.menu3.MenuDetailFragment;
import app.menu3.SelectMultipleCategorySubmenuFragment;
import app.menu3.SubmenuFragment;
import app.menu4.CategoryMenuListFragment;
import app.menu4.MenuEntry;
import app.menu4.MenuListFragment2;
import app.model2.Ticket2;
import app.util.AppUtils;

import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.List;

import jp.co.zentevex.AppTestSupport;
import jp.co.zentevex.MainActivity;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.view.menu.SelectSubmenuFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStubServer;
import stubs.server.CafeBackend;

/**
 * Ordering from the app's start: order here from a store detail through the usage screen, an
 * option group's own choices, a takeout order to the cooking page, a ticket and a coupon each
 * sent in its own list, the order-complete dialog after an eat-in order.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowJobsTest {

    @Rule
    public final TestRule noon = AppTestSupport.noonHere();

    private ApiStubServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        AppUtil.closeRealm();
        // The cart that earlier tests in this JVM left in the in-memory Realm.
        AppUtil.executeTransaction(new splashscreen.MultiTaskHandler(27));
        AppTestSupport.quietBus();
        server = ApiStubServer.startLocal();
        controller = AppTestSupport.startSignedIn("tok-hanako");
        activity = controller.get();
        settle();
        // The store list as the home screen's download gets it, kept by the app's own saving.
        AppTestSupport.saveStoreList();
    }

    @After
    public void stop() throws Exception {
        // The activity goes through pause, stop and destroy before the cart is cleared and the
        // server stops.
        controller.pause().stop().destroy();
        // No cart is left for the next test class in this JVM.
        AppUtil.executeTransaction(new splashscreen.MultiTaskHandler(27));
        server.stop();
        AppTestSupport.quietBus();
    }

    @Test
    public void orderHereOnAStoreDetailOpensTheUsageScreenAndTakeoutIsChosen() throws Exception {
        CartViewModel viewModel = takeoutAt101();

        // "2" is the order type after the takeout row is chosen, and the selected shop is the
        // Ticket2 with id 101.
        assertEquals("2", viewModel.getOrderType());
        assertEquals(101, ((Ticket2) viewModel.selectedShop.getValue()).getId());
        // The cart's usage row reads "Takeout".
        OrderFragment order = await(OrderFragment.class);
        // Reloading the items and then notifying the adapter rebinds the rows from the current
        // cart before find reads the usage row.
        order.refreshItems();
        order.binding.orderedItemList.getAdapter().notifyDataSetChanged();
        TextView usageRow = (TextView) find(order.binding.orderedItemList, R.id.take_out_or_not);
        assertEquals(activity.getString(R.string.order_take_out), usageRow.getText().toString());
        // The menu opens on the お持ち帰り tab, listing every item the brand sells for takeout.
        java.util.Set<String> listed = new java.util.TreeSet<>();
        // Only rows that carry a product are counted. The TreeSet sorts the codes and drops
        // repeats, so the listing order does not matter.
        for (Object entry : await(MenuListFragment2.class).getItems()) {
            if (((MenuEntry) entry).product != null) {
                listed.add(((MenuEntry) entry).product.getCode());
            }
        }
        assertEquals("[m1001, m1002, m1004, m1005]", listed.toString());
    }

    @Test
    public void aGroupsOwnChoicesOpenInTheSubmenuScreenAndItsCategoriesInTheirs() throws Exception {
        takeoutAt101();
        MenuListFragment2 takeout = await(MenuListFragment2.class);
        RecyclerView rows = takeout.binding.recyclerView;
        lay(rows);
        // Clicks every row whose product code is m1002. findViewByPosition returns null for a row
        // that is not laid out, which lay(rows) above guards against.
        for (int i = 0; i < takeout.getItems().size(); i++) {
            MenuEntry entry = (MenuEntry) takeout.getItems().get(i);
            if (entry.product != null && entry.product.getCode().equals("m1002")) {
                rows.getLayoutManager().findViewByPosition(i).performClick();
            }
        }
        MenuDetailFragment detail = await(MenuDetailFragment.class);
        RecyclerView options = detail.binding.detailContainer;
        // The toppings group: a row for its category (sauce), then one for its own choices.
        assertEquals(3, options.getAdapter().getItemCount());
        // Rows 1 and 2 both have view type 3, yet row 1 opens the multi-category submenu and row 2
        // opens the group's own choices.
        assertEquals(3, options.getAdapter().getItemViewType(1));
        assertEquals(3, options.getAdapter().getItemViewType(2));
        row(options, 1).performClick();
        assertNotNull(await(SelectMultipleCategorySubmenuFragment.class));
        // Popping the detail's child back stack returns to the options before row 2 is tapped.
        detail.getChildFragmentManager().popBackStack();
        settle();
        row(options, 2).performClick();
        SubmenuFragment own = await(SubmenuFragment.class);
        // The choices list lives in a child fragment of the submenu screen, at
        // R.id.submenu_list_fragment.
        RecyclerView choices = ((SelectSubmenuFragment) own.getChildFragmentManager()
                .findFragmentById(R.id.submenu_list_fragment)).binding.recyclerView;
        // The group has exactly one choice of its own.
        assertEquals(1, choices.getAdapter().getItemCount());
        assertEquals("さくらんぼ追加", ((TextView) find(choices, R.id.title_text_view)).getText().toString());
    }

    @Test
    public void aTakeoutOrderOpensTheCookingPageWithoutParking() throws Exception {
        sendOrder(takeoutCartAt101());

        TakeoutFragment cooking = await(TakeoutFragment.class);
        // The cooking page URL ends with the page name and has no parking query, unlike the one
        // after the usage change below.
        assertTrue(cooking.getArguments().getString("key_web_url").endsWith("/order-start-cooking.html"));
    }

    @Test
    public void aUsageChangedFromTheCartReachesTheCartAndTheOrder() throws Exception {
        OrderFragment order = takeoutCartAt101();
        // The cart's usage row, the dialog's change button, then takeout by car.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((View) find(order.binding.orderedItemList, R.id.take_out_or_not).getParent()).performClick();
        await(ReselectStoreDialog.class).getDialog().findViewById(R.id.reselect_button).performClick();
        RecyclerView rows = await(MenuTypeFragment.class).binding.recyclerView;
        // Waits until the adapter is set, since reading its rows before then would hit null.
        waitFor(() -> rows.getAdapter() != null);
        lay(rows);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The third row, child 2, is takeout by car in the order the server lists the usages.
        rows.getChildAt(2).findViewById(R.id.content).performClick();
        settle();

        order.refreshItems();
        order.binding.orderedItemList.getAdapter().notifyDataSetChanged();
        assertEquals(activity.getString(R.string.order_take_out_parking),
                ((TextView) find(order.binding.orderedItemList, R.id.take_out_or_not)).getText().toString());
        // The order data's memo becomes "3" for takeout by car.
        assertEquals("3", order.viewModel.getOrderData().getMemo());
        sendOrder(order);
        // After the change, the cooking page URL carries "?is_parking=1".
        assertTrue(await(TakeoutFragment.class).getArguments().getString("key_web_url").endsWith("?is_parking=1"));
    }

    /** Takeout at store 101 with the iced coffee in the cart and the payment chosen. */
    private OrderFragment takeoutCartAt101() throws Exception {
        CartViewModel viewModel = takeoutAt101();
        MenuListFragment2 takeout = await(MenuListFragment2.class);
        RecyclerView rows = takeout.binding.recyclerView;
        lay(rows);
        for (int i = 0; i < takeout.getItems().size(); i++) {
            MenuEntry entry = (MenuEntry) takeout.getItems().get(i);
            // Clicks the row for m1005, which opens its detail; the order button there puts it in
            // the cart.
            if (entry.product != null && entry.product.getCode().equals("m1005")) {
                rows.getLayoutManager().findViewByPosition(i).performClick();
            }
        }
        await(MenuDetailFragment.class).binding.menuTotalPrice.orderButton.performClick();
        OrderFragment order = await(OrderFragment.class);
        // As the payment page's bridge does.
        viewModel.submitOrder("1", "レジでお支払い");
        settle();
        return order;
    }

    /** Store 101's detail, "order here", then takeout on the usage screen. */
    private CartViewModel takeoutAt101() throws Exception {
        // Store 101 comes from the list that saveStoreList kept in @Before.
        Ticket2 store = AppUtil.findStore(101);
        // The activity-scoped view model, which is the one the screens update when a usage is
        // chosen.
        CartViewModel viewModel = new ViewModelProvider(activity).get(CartViewModel.class);
        // As the store list does when a store is tapped.
        viewModel.setDetailShop(store);
        AppUtils.showStoreDetail(activity.getSupportFragmentManager(), store);
        StoreDetailFragment detail = await(StoreDetailFragment.class);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.binding.selectStoreButton.performClick();

        MenuTypeFragment usage = await(MenuTypeFragment.class);
        RecyclerView rows = usage.binding.recyclerView;
        // The usage list's adapter is waited for before its item count is read.
        waitFor(() -> rows.getAdapter() != null);
        // The store's usages as the server lists them: eat-in, takeout, takeout by car.
        assertEquals(3, rows.getAdapter().getItemCount());
        lay(rows);
        // With no scroll, child index 1 is adapter position 1, the second usage.
        TextView takeout = rows.getChildAt(1).findViewById(R.id.title_text_view);
        assertEquals("お持ち帰り", takeout.getText().toString());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The row's content view takes the click, not the row itself.
        rows.getChildAt(1).findViewById(R.id.content).performClick();
        settle();
        return viewModel;
    }

    @Test
    public void aTicketAndACouponAreEachSentInTheirOwnList() throws Exception {
        OrderFragment order = cartWithOneItemAtTable101();
        chooseReward(order, 0, "{\"id\":\"tk-coffee\",\"name\":\"コーヒーチケット\"}");
        // The ticket must be in the order data before the coupon page is used, so the two choices
        // are checked one at a time.
        waitFor(() -> order.viewModel.getOrderData().getTicketList().size() == 1);
        chooseReward(order, 1, "{\"id\":\"cp-50\",\"name\":\"50円引き\"}");
        waitFor(() -> order.viewModel.getOrderData().getCouponList().size() == 1);
        assertEquals("cp-50", order.viewModel.getOrderData().getCouponList().get(0).getTicketNo());
        assertEquals("tk-coffee", order.viewModel.getOrderData().getTicketList().get(0).getTicketNo());

        sendOrder(order);
        List<CafeBackend.Received> received = server.backend().received();
        JsonObject sent = null;
        int sentAt = -1;
        // The loop keeps overwriting, so the last order request wins and sentAt is its index.
        for (int i = 0; i < received.size(); i++) {
            if (received.get(i).path.endsWith("shop-eatin-api/order")) {
                sent = received.get(i).json().getAsJsonObject("order");
                sentAt = i;
            }
        }
        assertNotNull(sent);
        // Each id goes out as a JSON array of strings, tickets and coupons in separate arrays.
        assertEquals("[\"tk-coffee\"]", sent.get("ticket_ids").toString());
        assertEquals("[\"cp-50\"]", sent.get("coupon_ids").toString());
        // Both spent; the used rewards stay in the cart, priced no more: the cart's own total shows.
        JsonObject user = server.backend().user("tok-hanako");
        // The backend has removed both spent rewards from the user.
        assertEquals(0, user.getAsJsonArray("tickets").size());
        assertEquals(0, user.getAsJsonArray("coupons").size());
        order.refreshItems();
        settle();
        // No price check sent after the order may have an empty menus list; the request body is
        // the failure message.
        for (CafeBackend.Received later : server.backend().received().subList(sentAt + 1, server.backend().received().size())) {
            assertFalse(later.body, later.path.endsWith("price-check-api") && later.json().getAsJsonObject("order")
                    .getAsJsonArray("menus").size() == 0);
        }
        // The price view shows the fragment's own totalPrice through the price format string.
        assertEquals(activity.getString(R.string.order_price_format, order.totalPrice),
                order.binding.menuTotalPrice.priceView.getText().toString());
    }

    @Test
    public void anEatInOrderShowsTheStampsItEarned() throws Exception {
        OrderFragment order = cartWithOneItemAtTable101();
        sendOrder(order);

        // The reward dialog is added to the order fragment's child manager under the tag
        // "get_reward".
        waitFor(() -> order.getChildFragmentManager().findFragmentByTag("get_reward") != null);
        RewardDialog dialog = (RewardDialog) order.getChildFragmentManager().findFragmentByTag("get_reward");
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.order_get_reward_dialog_title),
                ((TextView) dialog.getDialog().findViewById(R.id.dialog_title)).getText().toString());
        RecyclerView list = dialog.getDialog().findViewById(R.id.reward_list);
        lay(list);
        // The first campaign title among the laid-out rows.
        assertEquals("珈琲スタンプ", ((TextView) find(list, R.id.campaign_title)).getText().toString());
    }

    @Test
    public void rewardRules() throws Exception {
        // A second ticket chosen is kept as itself, after the first (not as a copy of it).
        CartViewModel viewModel = new ViewModelProvider(activity).get(CartViewModel.class);
        // A Realm draft for store 101 with memo "1" is written directly, with no screen involved.
        AppUtil.executeTransaction(realm -> {
            app.model2.OrderDraft draft = realm.createObject(app.model2.OrderDraft.class);
            draft.storeId = 101;
            draft.memo = "1";
        });
        AppUtil.executeTransaction(new tasks.ArgsTask("tk-1", 8, "One"));
        app.model2.Ticket first = new app.model2.Ticket();
        first.ticketNo = "tk-1";
        app.model2.Ticket second = new app.model2.Ticket();
        second.ticketNo = "tk-2";
        // An unmanaged draft holding two tickets, tk-1 then tk-2.
        app.model2.OrderDraft cart = new app.model2.OrderDraft();
        cart.ticketList = new io.realm.RealmList<>(first, second);
        PriceRewardFragment tickets = new PriceRewardFragment();
        // The view model is set by hand because this fragment is never attached.
        tickets.viewModel2 = viewModel;
        tickets.onCartLoaded(cart);
        settle();
        List<String> kept = new java.util.ArrayList<>();
        // Reads the first draft in Realm, which must list tk-1 then tk-2.
        for (Object ticket : AppUtil.getRealm().where(app.model2.OrderDraft.class).findFirst().getTicketList()) {
            kept.add(((app.model2.Ticket) ticket).getTicketNo());
        }
        assertEquals("[tk-1, tk-2]", kept.toString());

        // In takeout the reward pages are asked for the takeout rewards.
        takeoutAt101();
        OrderFragment order = await(OrderFragment.class);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        find(order.binding.orderedItemList, R.id.select_ticket_reward_button).performClick();
        for (Fragment page : await(RewardSelectFragment.class).pagerAdapter.getFragments()) {
            // Every reward page's URL ends with the shop id and is_takeout=1.
            assertTrue(page.getArguments().getString("key_web_url").endsWith("?shopid=101&is_takeout=1"));
        }
    }

    /** Checked in at a table of shop 101; the first drink with its larger size in the cart. */
    private OrderFragment cartWithOneItemAtTable101() throws Exception {
        AppTestSupport.checkInAtTable(activity, 101);
        EventBus.getDefault().post(new model.Counter(0));
        MenuFragment menu = await(MenuFragment.class);
        waitFor(() -> menu.binding.tabLayout.getTabCount() > 2);
        // Moves to tab 2 without a smooth scroll.
        menu.binding.viewPager.setCurrentItem(2, false);
        RecyclerView menus = await(CategoryMenuListFragment.class).binding.recyclerView;
        waitFor(() -> menus.getAdapter() != null && menus.getAdapter().getItemCount() > 0);
        lay(menus);
        // Clicks the first laid-out row with view type 0 and stops there, so only one item is
        // opened.
        for (int i = 0; i < menus.getChildCount(); i++) {
            if (menus.getChildViewHolder(menus.getChildAt(i)).getItemViewType() == 0) {
                menus.getChildAt(i).performClick();
                break;
            }
        }
        MenuDetailFragment detail = await(MenuDetailFragment.class);
        // Scrolls to position 1, where the size options row sits, and lays the list out.
        detail.binding.detailContainer.scrollToPosition(1);
        lay(detail.binding.detailContainer);
        ViewGroup sizes = detail.binding.detailContainer.findViewById(R.id.multi_option_checkbox_buttons);
        ((ViewGroup) sizes.getChildAt(1)).getChildAt(0).performClick();
        detail.binding.menuTotalPrice.orderButton.performClick();
        OrderFragment order = await(OrderFragment.class);
        // Returns only once the cart list shows a row.
        waitFor(() -> order.binding.orderedItemList.getAdapter().getItemCount() > 0);
        return order;
    }

    /** The cart's "select ticket / coupon" row, then the page's bridge as the page calls it. */
    private void chooseReward(OrderFragment order, int page, String reward) throws Exception {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        find(order.binding.orderedItemList, R.id.select_ticket_reward_button).performClick();
        RewardSelectFragment select = await(RewardSelectFragment.class);
        // The tests use page 0 for tickets and page 1 for coupons.
        select.binding.viewPager.setCurrentItem(page, false);
        settle();
        RewardFragmentBase rewards = (RewardFragmentBase) select.pagerAdapter.getFragments().get(page);
        // Waits until the page fragment is added before its bridge is created.
        waitFor(rewards::isAdded);
        ((RewardBridge) rewards.createJsBridge()).setReword(reward);
        settle();
    }

    private void sendOrder(OrderFragment order) throws Exception {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        order.binding.menuTotalPrice.orderButton.performClick();
        OrderConfirmDialogFragment confirm = await(OrderConfirmDialogFragment.class);
        confirm.getDialog().findViewById(R.id.order_confirm_button).performClick();
        // Returns once the stub user's order list holds exactly two entries.
        waitFor(() -> server.backend().user("tok-hanako").getAsJsonArray("orders").size() == 2);
        settle();
    }

    /** The first view of the id among the list's laid-out rows. */
    private static View find(RecyclerView list, int id) {
        // Lays the list out and searches twice before failing; the error names the id's resource
        // entry.
        for (int pass = 0; pass < 2; pass++) {
            lay(list);
            for (int i = 0; i < list.getChildCount(); i++) {
                View view = list.getChildAt(i).findViewById(id);
                if (view != null) {
                    return view;
                }
            }
        }
        throw new AssertionError("no row with " + list.getResources().getResourceEntryName(id));
    }

    /** The list's row at the position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        lay(list);
        // Throws if the position is still not laid out after scrolling.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void lay(RecyclerView list) {
        // An exact 1080 by 6000 size, so rows up to that height are attached to the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    /** The first shown fragment of the type, once there. */
    private <T> T await(Class<T> type) throws InterruptedException {
        // Hands the waiting to AppTestSupport for this activity.
        return AppTestSupport.await(activity, type);
    }

    private void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        AppTestSupport.waitFor(activity, condition);
    }
}
