/*
 * Tests the store screens with the device placed near the stub server's stores: Home's nearest and
 * favourite rows, the search list and map with seat status, facility conditions, and the store
 * page's menu link. They also check when seat status is fetched again and how a store file's
 * categories are stored. The system property "cafe.location" is set before the server and the app
 * start, and restored afterwards. The helpers scroll each RecyclerView position into view and idle
 * the main looper first, because rows that have not been laid out have no view holder to read.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static jp.co.zentevex.AppTestSupport.find;
import static jp.co.zentevex.AppTestSupport.settle;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.actions.MapFragment;
import app.fragment.actions.StoreDetailFragment;
import app.home.HomeFragment;
import app.menu.CartViewModel;
import app.model2.Address2;
import app.model2.Counter;
import app.model2.Payment;
import app.model2.Ticket2;
import app.util.AppUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;

import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.zentevex.AppTestSupport;
import jp.co.zentevex.MainActivity;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.model.StoreListContainer;
import jp.co.zentevex.util.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import stubs.maps.ShadowSupportMapFragment;
import stubs.server.ApiStubServer;
import stubs.server.CafeBackend;

/**
 * Stores from the device's position (near the seed's Nagoya stores): Home's nearest stores, the
 * store search's list and map, and the seat status on its rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class StoresLocationJobsTest {

    /**
     * The "cafe.location" value from before the test, put back in stop.
     */
    private String settingBefore;
    private ApiStubServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startSignedInNearTheStores() throws Exception {
        settingBefore = System.getProperty("cafe.location");
        // Latitude and longitude, set before the server and the app start.
        System.setProperty("cafe.location", "35.1700,136.8900");
        server = ApiStubServer.startLocal();
        AppTestSupport.allowLocation();
        controller = AppTestSupport.startSignedIn("tok-hanako");
        activity = controller.get();
        settle();
    }

    @After
    public void stop() {
        AppTestSupport.close(controller, server);
        System.setProperty("cafe.location", settingBefore);
    }

    @Test
    public void homeListsTheNearestStoresWithDistancesAndSeats() throws Exception {
        View row = homeRow(R.string.home_nearest_stores);
        assertEquals(List.of("名駅西口店", "ひより 大須店", "栄三丁目店"), texts(row, R.id.store_name_text_view));
        // Distances have one decimal place and rise with the names, so the nearest store comes
        // first.
        assertEquals(List.of("0.8km", "1.4km", "1.5km"), texts(row, R.id.distance_text_view));
        // store1 is the first of the row's three store slots, here the nearest store.
        TextView seats = row.findViewById(R.id.store1).findViewById(R.id.seat_available_view);
        assertEquals(View.VISIBLE, seats.getVisibility());
        assertEquals(activity.getString(R.string.seat_status_vacant), seats.getText().toString());
    }

    @Test
    public void keywordSearchFillsTheListAndTheMapWithSeats() throws Exception {
        MapFragment map = searchEveryStore();
        RecyclerView list = map.binding.detailRecycler;
        assertEquals(List.of("名駅西口店", "ひより 大須店", "栄三丁目店"), rowTexts(list, R.id.shop_name));
        // The seat status came from the server: 101 has room, 102 shows none.
        TextView seats = row(list, 0).findViewById(R.id.shop_status);
        assertEquals(activity.getString(R.string.seat_status_vacant), seats.getText().toString());
        // Row 2 is store 102, whose status view is hidden rather than left empty.
        assertEquals(View.GONE, row(list, 2).findViewById(R.id.shop_status).getVisibility());

        // The map fragment's shadow records the markers the screen added, and lets the test tap
        // the map and drag it.
        ShadowSupportMapFragment renderer = Shadow.extract(map.getChildFragmentManager().findFragmentById(R.id.map));
        List<Object> tags = new ArrayList<>();
        for (Marker marker : renderer.getMarkers()) tags.add(marker.getTag());
        // The marker tags are store ids in the same order as the list rows, so marker 2 belongs to
        // row 2.
        assertEquals(List.of(101, 201, 102), tags);
        // Tapping the last marker selects it and brings its row into view.
        Marker last = renderer.getMarkers().get(2);
        renderer.tap(last);
        settle();
        assertTrue(last.isInfoWindowShown());
        // A view holder at position 2 exists only if the list scrolled that row into view.
        assertNotNull(list.findViewHolderForAdapterPosition(2));
    }

    @Test
    public void facilityConditionNarrowsTheList() throws Exception {
        StoreSearchFragment search = openStoreSearch();
        search.binding.searchKeyword.setText("");
        search.binding.otherConditionsButton.performClick();
        settle();
        SearchConditionFragment conditions = find(activity.getSupportFragmentManager(), SearchConditionFragment.class);
        RecyclerView rows = conditions.binding.conditionList;
        // The store file's facility category "設備", with its values as chips.
        View facilities = rows.findViewHolderForAdapterPosition(4).itemView;
        assertEquals("設備", ((TextView) facilities.findViewById(R.id.category_title_text_view)).getText().toString());
        RecyclerView chips = facilities.findViewById(R.id.category_child_recycler_view);
        // The facility category shows three values as chips.
        assertEquals(3, chips.getAdapter().getItemCount());
        View power = chips.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.category_selection_button);
        assertEquals("電源", ((TextView) power).getText().toString());
        power.performClick();
        conditions.binding.searchButton.performClick();
        settle();

        MapFragment map = find(activity.getSupportFragmentManager(), MapFragment.class);
        // Only 名駅西口店 has the "電源" facility, so one row remains.
        assertEquals(List.of("名駅西口店"), rowTexts(map.binding.detailRecycler, R.id.shop_name));
    }

    @Test
    public void draggingTheMapSearchesAroundItsCentre() throws Exception {
        MapFragment map = searchEveryStore();
        ShadowSupportMapFragment renderer = Shadow.extract(map.getChildFragmentManager().findFragmentById(R.id.map));

        // Over 栄三丁目店: the same stores, nearest to the map's centre first, distances still from the device.
        renderer.drag(new LatLng(35.1681, 136.9066));
        settle();
        // The order is now by distance from the map's new centre, which is reversed here.
        assertEquals(List.of("栄三丁目店", "ひより 大須店", "名駅西口店"), rowTexts(map.binding.detailRecycler, R.id.shop_name));
        // Each distance still follows its store, measured from the device: 栄三丁目店 stays at 1.5km
        // though it now comes first.
        assertEquals(List.of("1.5km", "1.4km", "0.8km"), rowTexts(map.binding.detailRecycler, R.id.distance_text_view));
    }

    @Test
    public void favouriteStoresRowListsTheFavourites() throws Exception {
        // The user's favourite on the server (store 101) is kept from the top info; the app is opened again.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();

        View row = homeRow(R.string.home_favorite_stores);
        assertEquals(List.of("名駅西口店"), texts(row, R.id.store_name_text_view));
        assertEquals(List.of("0.8km"), texts(row, R.id.distance_text_view));

        // The last favourite gone, the same row bound again shows no store and says so.
        Realm realm = AppUtil.getRealm();
        // Deleting every Counter record clears the favourites that the row binds from.
        realm.executeTransaction(r -> r.where(Counter.class).findAll().deleteAllFromRealm());
        // Closes the Realm that getRealm opened for this deletion.
        realm.close();
        // Rebinding only redraws the rows; nothing is fetched again, so the row reflects the
        // deleted records.
        find(activity.getSupportFragmentManager(), HomeFragment.class).binding.homeList.getAdapter().notifyDataSetChanged();
        row = homeRow(R.string.home_favorite_stores);
        assertEquals(List.of(), texts(row, R.id.store_name_text_view));
        assertEquals(View.VISIBLE, row.findViewById(R.id.no_store).getVisibility());
    }

    @Test
    public void oneTapOnAServerFavouritesHeartRemovesIt() throws Exception {
        // The user's favourites on the server are 名駅西口店 (101) and 102, 101 not the last; started again.
        server.backend().handle("POST", "/v1/gen/shop-favorite-api", Collections.emptyMap(), null,
                "{\"shop_id\":102}", "tok-hanako");
        controller.pause().stop().destroy();
        controller = AppTestSupport.startSignedIn("tok-hanako");
        activity = controller.get();
        settle();
        RecyclerView list = searchEveryStore().binding.detailRecycler;
        // Row 0 is 101, the nearest store, so its heart starts selected.
        assertTrue(row(list, 0).findViewById(R.id.favorite_icon).isSelected());
        // The main looper's clock is moved on by one second before the tap, as openStoreSearch
        // also does before its button.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(list, 0).findViewById(R.id.add_favorite).performClick();
        settle();

        // A single tap removed 101 on the server, leaving only 102.
        assertEquals("[102]", server.backend().user("tok-hanako").getAsJsonArray("favorite_shops").toString());
        assertFalse(row(list, 0).findViewById(R.id.favorite_icon).isSelected());
        assertEquals(activity.getString(R.string.select_store_add_favorite),
                ((TextView) row(list, 0).findViewById(R.id.add_favorite_button)).getText().toString());
    }

    @Test
    public void aStorePagesMenuLinkFromItsBridgeThreadOpensTheMenu() throws Exception {
        // 101 has a menu and the user is not checked in.
        CartViewModel viewModel = showMenuFromThePage(101);
        // The menu link selected store 101 and moved the main pager to page 1.
        assertEquals(101, viewModel.selectedShop.getValue().getId());
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void aStorePagesMenuLinkFromItsBridgeThreadShowsTheAlertWhereTheMenuCannotBeShown() throws Exception {
        // Checked in at a table of 102, which takes no orders.
        AppTestSupport.checkInAtTable(activity, 102);
        showMenuFromThePage(102);
        List<String> alerts = new ArrayList<>();
        // Collects the message of each AlertDialog still showing, in the order they were shown.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                alerts.add(((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            }
        }
        // The last one, over the check-in's own message.
        assertEquals(activity.getString(R.string.not_allowed_show_menu), alerts.get(alerts.size() - 1));
    }

    /** The store's detail page, whose script calls showMenu on the WebView's bridge thread. */
    private CartViewModel showMenuFromThePage(int id) throws Exception {
        // Saving the store list lets findStore look up the store by id.
        AppTestSupport.saveStoreList();
        CartViewModel viewModel = new ViewModelProvider(activity).get(CartViewModel.class);
        Ticket2 store = AppUtil.findStore(id);
        viewModel.setDetailShop(store);
        AppUtils.showStoreDetail(activity.getSupportFragmentManager(), store);
        // The fragment's JavaScript bridge, cast to StoreMenuBridge so the test can call showMenu
        // as the page would.
        StoreMenuBridge bridge = (StoreMenuBridge) AppTestSupport.await(activity, StoreDetailFragment.class).createJsBridge();
        // showMenu runs on a thread of its own, as a WebView's bridge calls do. join waits for it
        // to return, and settle then runs any work it queued for the main thread.
        Thread page = new Thread(() -> bridge.showMenu(""));
        page.start();
        page.join();
        settle();
        return viewModel;
    }

    // Rules the jobs rest on.

    @Test
    public void seatStatusIsAskedAgainOnlyOnceStale() throws Exception {
        StoreSearchFragment search = openStoreSearch();
        search.binding.searchKeyword.setText("店");
        search.binding.searchKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The count of congestion requests after the first search, compared after the second.
        int asked = congestionRequests();
        search.binding.searchKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The list's stores got their status under five minutes ago.
        assertEquals(asked, congestionRequests());
    }

    @Test
    public void storeFileFacilityCategoriesReplaceTheStoredOnes() {
        // A store file with no shops and two fields: a searchable one with one value, and one that
        // is not searchable and has no values.
        StoreListContainer file = new Gson().fromJson("{\"shops\": [], \"fields\": [{\"is_searchable\": true, "
                + "\"display_name\": \"席\", \"name\": \"seat\", \"values\": [{\"id\": 7, \"name\": \"個室\"}]}, "
                + "{\"is_searchable\": false, \"display_name\": \"内部\", \"name\": \"internal\", \"values\": []}]}",
                StoreListContainer.class);
        new AppUtil().saveStoreList(file);
        Realm realm = AppUtil.getRealm();
        // Copying out of Realm keeps the objects readable after the Realm is closed.
        List<Payment> categories = realm.copyFromRealm(realm.where(Payment.class).findAll());
        realm.close();
        // Only the file's two fields remain stored, and the non-searchable one is kept too.
        assertEquals(2, categories.size());
        // Each field's display_name is stored as lastDigits and is_searchable as expired. Each
        // value's id is stored as the city, as the text "7", and its name as the zip.
        assertEquals("席", categories.get(0).getLastDigits());
        assertTrue(categories.get(0).isExpired());
        assertEquals("7", ((Address2) categories.get(0).getHistory().get(0)).getCity());
        assertEquals("個室", ((Address2) categories.get(0).getHistory().get(0)).getZip());
        assertFalse(categories.get(1).isExpired());
    }

    /**
     * Counts the requests the stub backend received whose path ends in shop-api/congestion.
     */
    private int congestionRequests() {
        int count = 0;
        for (CafeBackend.Received received : server.backend().received()) {
            if (received.path.endsWith("shop-api/congestion")) count++;
        }
        return count;
    }

    /** Home's "Find a store", under its store rows. */
    private StoreSearchFragment openStoreSearch() throws Exception {
        View row = homeRow(R.string.home_nearest_stores);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The search button sits in the nearest stores row, so that row is scrolled into view
        // first.
        row.findViewById(R.id.search_button).performClick();
        settle();
        StoreSearchFragment search = find(activity.getSupportFragmentManager(), StoreSearchFragment.class);
        assertNotNull(search);
        return search;
    }

    /** The store search for "店" (every store), and the map screen it fills. */
    private MapFragment searchEveryStore() throws Exception {
        StoreSearchFragment search = openStoreSearch();
        search.binding.searchKeyword.setText("店");
        search.binding.searchKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        return find(activity.getSupportFragmentManager(), MapFragment.class);
    }

    /** The Home row of stores headed title, scrolled into view. */
    private View homeRow(int title) {
        HomeFragment home = find(activity.getSupportFragmentManager(), HomeFragment.class);
        RecyclerView list = home.binding.homeList;
        // Each position is scrolled to and the looper idled, so its holder exists before its
        // heading is compared with title. Positions without a holder or heading are skipped. If no
        // row matches, it throws an error naming the title.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            TextView head = holder == null ? null : holder.itemView.findViewById(R.id.head_text);
            if (head != null && head.getText().toString().equals(activity.getString(title))) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row " + activity.getString(title));
    }

    /** The text of id in each of a Home store row's visible slots. */
    private static List<String> texts(View row, int id) {
        List<String> texts = new ArrayList<>();
        for (int slot : new int[] {R.id.store1, R.id.store2, R.id.store3}) {
            View store = row.findViewById(slot);
            // Hidden slots are skipped, so a row showing no store gives an empty list.
            if (store.getVisibility() == View.VISIBLE) {
                texts.add(((TextView) store.findViewById(id)).getText().toString());
            }
        }
        return texts;
    }

    private static List<String> rowTexts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        }
        // After reading every row, the list is scrolled back to the top for the checks that
        // follow.
        list.scrollToPosition(0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return texts;
    }

    /** The list's row at a position, scrolled into view. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Without the scroll and the idle, a position that has not been laid out would have no
        // holder here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
