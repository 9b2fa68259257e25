package app.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.menu2.MenuFragment;

import java.util.List;

import jp.co.zentevex.MainActivity;
import jp.co.zentevex.util.AppInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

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
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void choosingABrandLoadsItsMenuIntoTheCategoryTabs() throws Exception {
        MainActivity activity = start();
        activity.viewModel.selectShop(null);
        activity.viewModel.menuType.h("1");
        eb.e_2.b().f(new model.Counter());
        List<Fragment> fragments = settle(activity);

        MenuFragment menu = find(fragments, MenuFragment.class);
        assertEquals(6, menu.binding.tabLayout.getTabCount());
        assertTrue(menu.binding.viewPager.getAdapter().getItemCount() > 0);
    }

    static MainActivity start() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        AppInfoUtil.putString(context, "key_token", "tok-hanako");
        AppInfoUtil.putBoolean(context, "key_is_main_shown", true);
        MainActivity activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        settle(activity);
        return activity;
    }

    static <T> T find(List<Fragment> fragments, Class<T> type) {
        return type.cast(fragments.stream().filter(type::isInstance).findFirst().orElseThrow());
    }

    /** Lets the backend's answers reach the main thread, then lists the shown fragments. */
    static List<Fragment> settle(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return activity.getSupportFragmentManager().getFragments();
    }
}
