/*
 * Checks, against a local stub server, that a signed-in start with location allowed fills the
 * store master, and that the store detail's favourite button toggles store 201. The server is
 * started before the activity, so it is already up when the screens make their first requests.
 * Each test then reads store 201 through AppUtil.findStore. Each test calls settle() after every
 * UI step, so queued main-thread work and server replies have landed before the next assertion.
 */
package app.fragment.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static jp.co.zentevex.AppTestSupport.settle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.menu.CartViewModel;
import app.model2.Ticket2;
import app.util.AppUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;

import jp.co.zentevex.AppTestSupport;
import jp.co.zentevex.MainActivity;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStubServer;

/** Stores, with location allowed: the store list download, and the store detail's favourite button. */
@RunWith(RobolectricTestRunner.class)
public class StoresJobsTest {

    private ApiStubServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startSignedInWithLocation() throws Exception {
        server = ApiStubServer.startLocal();
        AppTestSupport.allowLocation();
        controller = AppTestSupport.startSignedIn("tok-hanako");
        // The started MainActivity is kept because the view model, the fragment manager and the
        // string lookups below all go through it.
        activity = controller.get();
        settle();
    }

    @After
    public void stopServer() {
        // Its screens leave the bus, so none answers a later test's events.
        AppTestSupport.close(controller, server);
    }

    @Test
    public void storeListDownloadFillsTheStoreMaster() throws Exception {
        // HomeFragment fetches it at start only with location allowed.
        assertNotNull(AppUtil.findStore(201));
    }

    @Test
    public void favouriteButtonAddsThenRemovesTheStore() throws Exception {
        Ticket2 store = AppUtil.findStore(201);
        assertNotNull(store);
        // A provider on the activity gives the activity-scoped instance, so this is the same
        // CartViewModel that fragments get when they ask the activity.
        CartViewModel viewModel = new ViewModelProvider(activity).get(CartViewModel.class);
        // As StoreListFragment.onStoreClick does.
        viewModel.setDetailShop(store);
        AppUtils.showStoreDetail(activity.getSupportFragmentManager(), store);
        settle();
        StoreDetailFragment detail = null;
        // Scans every fragment the manager holds; the last StoreDetailFragment found wins, and
        // detail stays null if none is shown, which the next assert catches.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof StoreDetailFragment) detail = (StoreDetailFragment) f;
        }
        assertNotNull(detail);
        // Before any click the button offers to add, so store 201 starts outside the favourites.
        assertEquals(activity.getString(R.string.add_favorite), detail.binding.toggleFavoriteButton.getText().toString());

        detail.binding.toggleFavoriteButton.performClick();
        settle();
        // One click puts 201 into the server's stored favourites as a JSON number, not a string,
        // and the view model reports it as well.
        assertTrue(favourites().contains(new JsonPrimitive(201)));
        assertTrue(viewModel.containsCartItem(201));
        assertEquals(activity.getString(R.string.unset_favorite), detail.binding.toggleFavoriteButton.getText().toString());

        // A second click reverses all three checks, so the button toggles rather than only adding.
        detail.binding.toggleFavoriteButton.performClick();
        settle();
        assertFalse(favourites().contains(new JsonPrimitive(201)));
        assertFalse(viewModel.containsCartItem(201));
        assertEquals(activity.getString(R.string.add_favorite), detail.binding.toggleFavoriteButton.getText().toString());
    }

    /**
     * Reads the user record that the stub backend keeps for the signed-in token, so the checks see
     * what the server stored, not what the screen shows.
     */
    private JsonArray favourites() {
        return server.backend().user("tok-hanako").getAsJsonArray("favorite_shops");
    }

}
