/*
 * Starts MainActivity signed in against the stub server, chooses a brand through the activity's
 * view model and posts an event. It then checks that the menu fragment shows the category tabs
 * built from the backend's menu. The controller is static because the static start() sets it, and
 * @After closes it together with the server.
 */
package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static jp.co.zentevex.AppTestSupport.settle;

import androidx.fragment.app.Fragment;

import app.menu2.MenuFragment;

import java.util.List;

import jp.co.zentevex.AppTestSupport;
import jp.co.zentevex.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import stubs.server.ApiStubServer;

/** The Menu tab: a brand chosen, the menu comes from the backend and its categories are shown. */
@RunWith(RobolectricTestRunner.class)
public class MenuTabTest {

    /** The started screen, closed after each test so it stops answering the next test's events. */
    private static ActivityController<MainActivity> controller;

    private ApiStubServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiStubServer.startLocal();
    }

    @After
    public void stopServer() {
        AppTestSupport.close(controller, server);
    }

    @Test
    public void choosingABrandLoadsItsMenuIntoTheCategoryTabs() throws Exception {
        MainActivity activity = start();
        // No shop is selected; only the menu type is given, as the string "1".
        activity.viewModel.selectShop(null);
        activity.viewModel.menuType.h("1");
        eb.e_2.b().f(new model.Counter());
        // Returns the activity's fragments once queued work has run; find picks from these.
        List<Fragment> fragments = settle(activity);

        MenuFragment menu = find(fragments, MenuFragment.class);
        // The stub backend's menu yields six category tabs.
        assertEquals(6, menu.binding.tabLayout.getTabCount());
        // The pager has at least one page.
        assertTrue(menu.binding.viewPager.getAdapter().getItemCount() > 0);
    }

    static MainActivity start() throws InterruptedException {
        // Stored in the static field so that @After can close it.
        controller = AppTestSupport.startSignedIn("tok-hanako");
        settle();
        return controller.get();
    }

    static <T> T find(List<Fragment> fragments, Class<T> type) {
        // Throws if no fragment of the type is shown, which fails the test.
        return type.cast(fragments.stream().filter(type::isInstance).findFirst().orElseThrow());
    }
}
