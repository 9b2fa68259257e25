/*
 * Drives MainActivity, started signed in against a local stub server, through home feed taps, the
 * soldevan screen and the my page rows. It asserts which fragment ends on top, which request the
 * server received last, and which outside activity was started. A server is started for every
 * test, but each test starts its own activity through startHome; openMyPage builds on startHome,
 * and openWallet builds on openMyPage. The helper row lays a list out tall so the wanted holder
 * exists, and top asserts the type of the last fragment once work has settled.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static jp.co.zentevex.AppTestSupport.settle;

import android.view.View;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.renravia.RenraViaFragment;
import app.settings.ItemViewHolder;
import app.settings.SettingsFragment;
import app.wallet.StampBooksFragment;
import app.wallet.StampListBridge;
import app.wallet.StampWebFragment;
import app.wallet.UseHistoryFragment;
import app.wallet.WalletFragment;
import app.webview.BaseWebFragment;

import java.util.List;

import jp.co.zentevex.AppTestSupport;
import jp.co.zentevex.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import soldevan.ui.SoldevanFragment;
import stubs.server.ApiStubServer;
import stubs.server.CafeBackend;

/** Home feed taps, the soldevan screen, and my page's rows, driven from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class HomeWalletJobsTest {

    /** The started screen, closed after each test so it stops answering the next test's events. */
    private ActivityController<MainActivity> controller;

    private ApiStubServer server;
    private MainActivity activity;

    @Before
    public void startServer() throws Exception {
        // A fresh stub server for each test; the activity is started later, by each test through
        // startHome.
        server = ApiStubServer.startLocal();
    }

    @After
    public void stopServer() {
        // Also receives a controller that is still null if a test failed before startHome ran.
        AppTestSupport.close(controller, server);
    }

    @Test
    public void noticeTapScoresTheReadAndOpensTheNotice() throws Exception {
        // The home list's adapter, if it is a TopAdapter, makes row read 1 as a view type rather
        // than a position.
        RecyclerView list = startHome().binding.homeList;
        RecyclerView.ViewHolder notice = row(list, 1);

        notice.itemView.findViewById(jp.co.zentevex.ua.android.R.id.notice).performClick();
        settle();

        // The read is scored by the last request the server received, and the notice opens in a
        // separate activity whose data is the notice's URL.
        assertEquals("/v1/gen/soldevan-api/score/read_notice", last().path);
        assertEquals("https://web.example/app/news/1.html",
                Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void soldevanRowOpensTheSoldevanScreenWithItsRows() throws Exception {
        RecyclerView list = startHome().binding.homeList;
        // 43 is matched as a view type only when the list's adapter is a TopAdapter; otherwise it
        // is used as a position.
        row(list, 43).itemView.findViewById(jp.co.zentevex.ua.android.R.id.white_area).performClick();

        SoldevanFragment soldevan = top(SoldevanFragment.class);
        // The soldevan screen comes with seven rows.
        assertEquals(7, soldevan.binding.list.getAdapter().getItemCount());

        // The "about" row (view type 4) opens the soldevan explanation page.
        row(soldevan.binding.list, 4).itemView.findViewById(jp.co.zentevex.ua.android.R.id.message_box).performClick();
        assertEquals("https://web.example/app/mypage/kutulog-toha.html",
                top(BaseWebFragment.class).getArguments().getString("key_web_url"));
    }

    @Test
    public void myPageWalletRowOpensTheThreeWalletTabsForAMember() throws Exception {
        assertEquals(3, openWallet().binding.tabLayout.getTabCount());
    }

    @Test
    public void myPageUseHistoryRowOpensTheTakeoutAndUsedTicketTabs() throws Exception {
        RenraViaFragment myPage = openMyPage();
        row(myPage.binding.contentList, 5).itemView.performClick(); // row 5: use history
        UseHistoryFragment history = top(UseHistoryFragment.class);
        assertEquals(2, history.binding.tabLayout.getTabCount());
        assertEquals("Used tickets", history.binding.tabLayout.getTabAt(1).getText().toString());
    }

    @Test
    public void settingsLoadsThePushSettingAndItsSwitchOpensTheSystemSettings() throws Exception {
        RenraViaFragment myPage = openMyPage();
        row(myPage.binding.contentList, 7).itemView.performClick(); // row 7: settings
        SettingsFragment settings = top(SettingsFragment.class);
        // Opening settings fetches the push setting, so that is the last request the server
        // received.
        assertEquals("/v1/gen/notification-api/setting", last().path);

        // Row 1 is the push notification switch.
        ItemViewHolder push = (ItemViewHolder) row(settings.binding.recyclerView, 1);
        // A bare touch down at (1,1) on the switch, not a click, is enough to start the system
        // notification settings.
        push.switchView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));

        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS",
                Shadows.shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void stampsPageShowListOpensOneTabPerStampBook() throws Exception {
        WalletFragment wallet = openWallet();
        // Settling after the page change lets the stamps page be created in the wallet's child
        // fragment manager.
        wallet.binding.viewPager.setCurrentItem(1); // tab 1: stamps
        settle();
        // orElseThrow fails the test if no stamps page was created.
        StampWebFragment stamps = (StampWebFragment) wallet.getChildFragmentManager().getFragments().stream()
                .filter(StampWebFragment.class::isInstance).findFirst().orElseThrow();
        // The object the page registered on its WebView under the name "Android" is called
        // directly, as the page's script would call it.
        StampListBridge bridge = (StampListBridge) Shadows.shadowOf(stamps.getWebView()).getJavascriptInterface("Android");

        // An entry that is not an object gets no page and no tab.
        bridge.showList("[{\"name\":\"Coffee\",\"url\":\"https://web.example/app/wallet/stamp1.html\"}, 0,"
                + "{\"name\":\"Cake\",\"url\":\"https://web.example/app/wallet/stamp2.html\"}]");

        // Three entries with a 0 in the middle give two tabs. Tab 1 is "Cake", so the order of the
        // remaining objects is kept.
        assertEquals(2, top(StampBooksFragment.class).binding.tabLayout.getTabCount());
        assertEquals("Cake", top(StampBooksFragment.class).binding.tabLayout.getTabAt(1).getText().toString());
    }

    private WalletFragment openWallet() throws Exception {
        RenraViaFragment myPage = openMyPage();
        row(myPage.binding.contentList, 4).itemView.performClick(); // rows: 0 shop .. 4 wallet
        return top(WalletFragment.class);
    }

    private RenraViaFragment openMyPage() throws Exception {
        startHome();
        // Closing from home leaves RenraViaFragment on top, and top asserts that it does.
        activity.onCloseClick();
        return top(RenraViaFragment.class);
    }

    private HomeFragment startHome() throws Exception {
        // Sets both the controller, for @After to close, and the activity, which top and row read.
        activity = (controller = AppTestSupport.startSignedIn("tok-hanako")).get();
        settle();
        // "f0" is the tag that ViewPager2's FragmentStateAdapter gives the page with id 0.
        return (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
    }

    /** The holder at a position (or, for the home feed, of a view type), laid out in a tall list. */
    private RecyclerView.ViewHolder row(RecyclerView list, int positionOrType) throws Exception {
        // By default the number is a position.
        int position = positionOrType;
        // Only for a TopAdapter, the first position whose view type equals the number replaces it;
        // for example, type 43 at position 12 gives 12. If no type matches, the number stays a
        // position.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter() instanceof TopAdapter && list.getAdapter().getItemViewType(i) == positionOrType) {
                position = i;
                break;
            }
        }
        // Scroll and settle first, then a 1080 by 20000 pixel layout so many rows are attached at
        // once. findViewHolderForAdapterPosition returns null for a position that is not laid out.
        list.scrollToPosition(position);
        settle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private <T extends Fragment> T top(Class<T> type) throws InterruptedException {
        // settle(activity) returns the activity's fragments once work has settled, and the last
        // one is taken as the one on top.
        List<Fragment> fragments = settle(activity);
        Fragment top = fragments.get(fragments.size() - 1);
        // On failure the message names the class that is actually on top.
        assertTrue(top.getClass().getName(), type.isInstance(top));
        return type.cast(top);
    }

    private CafeBackend.Received last() {
        // Throws if the server has received no request yet.
        List<CafeBackend.Received> received = server.backend().received();
        return received.get(received.size() - 1);
    }
}
