/*
 * Tests the store search screen's filtering with the stub server running, location allowed and a
 * user signed in. Each search's result is read from the application's stores list, where the
 * search leaves the matching stores in order. The test opens the search as the menu's "change
 * store" does and searches by keyword. It then clears the keyword and searches again with only the
 * parking condition switched on.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static jp.co.zentevex.AppTestSupport.find;
import static jp.co.zentevex.AppTestSupport.settle;

import android.view.inputmethod.EditorInfo;

import app.model2.Ticket2;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.AppTestSupport;
import jp.co.zentevex.MainActivity;
import jp.co.zentevex.ua.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStubServer;

/** The store search screen, over the store master the app downloads at start (location allowed). */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchScreenTest {

    private ApiStubServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startSignedInWithLocation() throws Exception {
        server = ApiStubServer.startLocal();
        // Location is allowed before the activity starts, so the app has the permission from its
        // first launch.
        AppTestSupport.allowLocation();
        controller = AppTestSupport.startSignedIn("tok-hanako");
        activity = controller.get();
        settle();
    }

    @After
    public void stopServer() {
        // close shuts down both the activity controller and the server.
        AppTestSupport.close(controller, server);
    }

    @Test
    public void keywordAndConditionSearchesFilterTheStoreMaster() throws Exception {
        // As the menu's "change store" does.
        AppUtils.showShopReselect(activity.getSupportFragmentManager(), R.string.title_search_shop, false, false);
        settle();
        StoreSearchFragment search = find(activity.getSupportFragmentManager(), StoreSearchFragment.class);
        assertNotNull(search);

        search.binding.searchKeyword.setText("大須");
        // Fires the keyboard's search action on the field, as pressing the search key would.
        search.binding.searchKeyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        // The keyword leaves exactly one store, 201.
        assertEquals(List.of(201), foundIds());

        // No keyword, "parking" on in the other-conditions screen.
        search.binding.searchKeyword.setText("");
        search.binding.otherConditionsButton.performClick();
        settle();
        SearchConditionFragment conditions = find(activity.getSupportFragmentManager(), SearchConditionFragment.class);
        assertNotNull(conditions);
        // The parking row is found first, then the switch inside it, so the click reaches that
        // row's own switch.
        conditions.requireView().findViewById(R.id.parking_lot_view).findViewById(R.id.switch_view).performClick();
        conditions.binding.searchButton.performClick();
        settle();
        // With no keyword, the parking condition alone leaves only store 102.
        assertEquals(List.of(102), foundIds());
    }

    /** The ids of the stores the search left for the screen's map and list, in their order. */
    private List<Integer> foundIds() {
        List<Integer> ids = new ArrayList<>();
        // The application keeps its stores untyped, so each one is cast to Ticket2 to read its id.
        for (Object store : ((CustomApplication) activity.getApplication()).stores) {
            ids.add(((Ticket2) store).getStoreId());
        }
        return ids;
    }
}
