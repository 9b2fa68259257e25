package jp.co.zentevex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static jp.co.zentevex.AppTestSupport.find;
import static jp.co.zentevex.AppTestSupport.settle;

import android.content.Context;

import app.menu.CartViewModel;
import app.menu2.MenuFragment;
import app.menu4.FavoriteMenuListFragment;
import app.menu4.MenuEntry;
import app.model2.CartItem;
import app.model2.Coupon;
import app.model2.Product;
import app.model2.Ticket2;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import jp.co.zentevex.AppTestSupport;
import jp.co.zentevex.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import splashscreen.MultiTaskHandler;
import stubs.server.ApiStubServer;

/**
 * What the user keeps (store master, favourite stores and menus, cart) lives apart from the menu,
 * which each menu import replaces: started signed in with location allowed, the menu imported.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDataJobsTest {

    @Rule
    public final TestRule noon = AppTestSupport.noonHere();

    private final Context context = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;
    private ApiStubServer server;
    private MainActivity activity;
    private CartViewModel viewModel;

    @Before
    public void startSignedInWithTheMenuImported() throws Exception {
        server = ApiStubServer.startLocal();
        // Nothing kept from earlier tests in this JVM.
        AppUtil.executeTransaction(new MultiTaskHandler(25));
        AppTestSupport.allowLocation();
        activity = (controller = AppTestSupport.startSignedIn("tok-hanako")).get();
        settle();
        viewModel = activity.viewModel;
        viewModel.loadMenu(activity, true);
        settle();
    }

    @After
    public void stop() {
        AppTestSupport.close(controller, server);
        // What the user kept stays out of later tests in this JVM.
        AppUtil.executeTransaction(new MultiTaskHandler(25));
        AppUtil.closeRealm();
    }

    @Test
    public void aSecondMenuImportKeepsTheCartTheStoreMasterAndTheFavourites() throws Exception {
        addToCart("s1001-1");
        // The heart of store 201's detail, as StoreDetailFragment runs it.
        AppUtil.executeTransaction(new ItemTransaction(AppUtil.findStore(201), 1));

        // The Order tab's "Add items" (Counter 0) opens the menu tab and imports the menu again.
        eb.e_2.b().f(new model.Counter(0));
        settle();
        addToCart("s1001-2");

        List lines = AppUtil.loadOrderDraft().getCartItems();
        assertEquals(2, lines.size());
        // Each line keeps its own copy of the menu item.
        assertEquals("m1001", ((CartItem) lines.get(0)).product.code);
        assertEquals(2, activity.binding.tabLayout.getTabAt(3).getBadge().getNumber());
        assertNotNull(AppUtil.findStore(201));
        assertEquals(Arrays.asList(101, 201), favouriteStoreIds());
        assertEquals(Arrays.asList("m1001", "m1002"), favouriteMenus().stream().map(p -> p.code).collect(Collectors.toList()));
        // The day parts copied after each import replace those of the one before.
        Realm realm = AppUtil.getRealm();
        assertEquals(AppUtil.getMenuRealm().where(Coupon.class).count(), realm.where(Coupon.class).count());
        realm.close();
    }

    @Test
    public void theServersFavouriteMenusAndStoresShowAfterStart() throws Exception {
        // The server keeps m1001 (eat-in) and m1002 (takeout) and store 101 for this user.
        assertEquals(Arrays.asList("m1001", "m1002"),
                favouriteMenus().stream().map(p -> p.code).collect(Collectors.toList()));
        assertEquals(Arrays.asList(101), favouriteStoreIds());
        assertTrue(AppInfoUtil.hasBookmarkShops(context));
    }

    /** The menus the favourites page of the menu tab lists. */
    private List<Product> favouriteMenus() throws Exception {
        // As the Order tab's "Add items" opens the menu tab.
        eb.e_2.b().f(new model.Counter(0));
        settle();
        MenuFragment menu = find(activity.getSupportFragmentManager().getFragments(), MenuFragment.class);
        menu.binding.viewPager.setCurrentItem(0, false);
        settle();
        FavoriteMenuListFragment page = find(activity.getSupportFragmentManager().getFragments(), FavoriteMenuListFragment.class);
        List<Product> menus = new ArrayList<>();
        for (Object entry : page.loadFavoriteItems()) {
            if (((MenuEntry) entry).product != null) {
                menus.add(((MenuEntry) entry).product);
            }
        }
        return menus;
    }

    /** The stores of the favourites list (the store search's favourites tab). */
    private static List<Integer> favouriteStoreIds() {
        return AppUtil.loadFavoriteStores(null).stream().map(Ticket2::getId).sorted().collect(Collectors.toList());
    }

    /** The item detail's order button: m1001 with one chosen option goes into the cart. */
    private void addToCart(String optionId) throws InterruptedException {
        Product menu = AppUtil.getProduct("m1001");
        menu.selector = "5";
        viewModel.placeOrder(menu, null, new ArrayList<>(Arrays.asList(optionId)), null);
        settle();
    }
}
