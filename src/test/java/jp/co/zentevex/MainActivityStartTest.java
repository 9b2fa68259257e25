/*
 * Cold-starts MainActivity against a local stub server and checks which screen the stored sign-in
 * state leads to. Each test starts the server in @Before, and AppTestSupport.close shuts down the
 * screen and the server in @After.
 */
package jp.co.zentevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static jp.co.zentevex.AppTestSupport.settle;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.home.HomeFragment;

import java.util.List;

import jp.co.zentevex.util.AppInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiStubServer;
import tutorial.TutorialFragment;

/** Cold start: the main screen for a signed-in user, the tutorial for anyone else. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {

    /** The started screen, closed after each test so it stops answering the next test's events. */
    private ActivityController<MainActivity> controller;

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
    public void signedInStartShowsTheFiveTabsAndTheHomeFeedFromTheBackend() throws Exception {
        // signIn stores the token together with the key_is_main_shown flag; the second test leaves
        // out that flag.
        AppTestSupport.signIn("tok-hanako");

        MainActivity activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        // Settling lets the home feed's backend answer fill the list before the adapter's item
        // count is read.
        List<Fragment> fragments = settle(activity);

        assertEquals(5, activity.binding.tabLayout.getTabCount());
        HomeFragment home = (HomeFragment) fragments.stream()
                .filter(HomeFragment.class::isInstance).findFirst().orElseThrow();
        // At least one item is enough, so the check does not depend on how many entries the stub
        // serves.
        assertTrue(home.binding.homeList.getAdapter().getItemCount() > 0);
    }

    @Test
    public void startWithoutSignInOpensTheTutorialAndForgetsTheToken() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Only the token is stored, without the tutorial-seen flag. The start then shows the
        // tutorial, and the assertions show the stored token cleared.
        AppInfoUtil.putString(context, "key_token", "tok-hanako");

        MainActivity activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        List<Fragment> fragments = settle(activity);

        assertTrue(fragments.stream().anyMatch(TutorialFragment.class::isInstance));
        assertNull(AppInfoUtil.getToken(context));
    }
}
