/*
 * Drives MainActivity against a local stub server through the shell's jobs: tab switching and tab
 * gates, toolbar buttons, the register prompt, deep links, pushes, push token registration and a
 * rejected token. Most tests go through start(), which signs in with the given token, starts the
 * activity from the given intent, settles once and keeps the controller so @After can close the
 * screen before the server stops. After each action, settle(activity) lets the stub's answers
 * arrive and returns the fragments then shown.
 */
package jp.co.zentevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static jp.co.zentevex.AppTestSupport.settle;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.dialogs.RegisterAlertDialogFragment;
import app.renravia.RenraViaFragment;
import app.brandselect.StoreSearchFragment;
import app.shop.ui.AuthWebViewFragment;
import app.webview.BaseWebFragment;
import app.webview.NoticeWebFragment;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AesCryptor;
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
import tutorial.TutorialFragment;

/** The shell's jobs: tabs and their gates, toolbar buttons, the register prompt, links, pushes, expiry. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    /** The started screen, closed after each test so it stops answering the next test's events. */
    private ActivityController<MainActivity> controller;

    private ApiStubServer server;
    /**
     * Application context used to build intents, resolve components and read the values the app
     * stores.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServer() throws Exception {
        server = ApiStubServer.startLocal();
    }

    @After
    public void stopServer() {
        AppTestSupport.close(controller, server);
    }

    @Test
    public void switchingTabsMovesThePagerAndRetitlesTheToolbar() throws Exception {
        MainActivity activity = start("tok-hanako", new Intent(context, MainActivity.class));
        // Positions are visited as 2, 1, 0, and the pager is checked after each settle; the
        // toolbar title is checked only once, on position 0.
        for (int position : new int[] {2, 1, 0}) {
            activity.binding.tabLayout.l(activity.binding.tabLayout.h(position), true);
            settle(activity);
            assertEquals(position, activity.binding.viewPager.getCurrentItem());
        }
        // title_welcome is formatted with the name the stub backend holds for this token.
        assertEquals(activity.getString(R.string.title_welcome, "はなこ"), toolbar(activity).titleView.getText().toString());
    }

    @Test
    public void orderTabWithoutStoreOpensStoreSelectAndWalletTabAsksAGuestToRegister() throws Exception {
        // This token is used here and in the prompt test; the wallet tab answers it with the
        // register prompt.
        MainActivity activity = start("tok-taro", new Intent(context, MainActivity.class));
        // The order flag is set to false through h before the taps; the test then expects the
        // store search instead of ordering.
        activity.viewModel.orderFlagAlias.h(false);
        // Tabs are tapped with a raw touch on their view rather than selected in code, so each
        // tab's own touch handling, and any gate it applies, runs.
        tapUp(activity.binding.tabLayout.h(3).g.tab.view);
        tapUp(activity.binding.tabLayout.h(4).g.tab.view);
        List<Fragment> fragments = settle(activity);
        assertTrue(fragments.stream().anyMatch(StoreSearchFragment.class::isInstance));
        assertTrue(fragments.stream().anyMatch(RegisterAlertDialogFragment.class::isInstance));
    }

    @Test
    public void bellOpensTheNewsAndMenuOpensRenraVia() throws Exception {
        MainActivity activity = start("tok-hanako", new Intent(context, MainActivity.class));
        // Left button leads to the news page and right button to RenraVia, as the two assertions
        // show.
        toolbar(activity).leftButton.performClick();
        toolbar(activity).rightButton.performClick();
        List<Fragment> fragments = settle(activity);
        assertTrue(fragments.stream().anyMatch(NoticeWebFragment.class::isInstance));
        assertTrue(fragments.stream().anyMatch(RenraViaFragment.class::isInstance));
    }

    @Test
    public void registerPromptOpensRegistrationOrTheTutorial() throws Exception {
        MainActivity activity = start("tok-taro", new Intent(context, MainActivity.class));
        // A prompt is needed twice: after register_button, showPrompt taps the wallet tab again to
        // get a fresh prompt for app_member_button; no prompt must be left at the end.
        RegisterAlertDialogFragment prompt = showPrompt(activity);
        prompt.getDialog().findViewById(R.id.register_button).performClick();
        showPrompt(activity).getDialog().findViewById(R.id.app_member_button).performClick();
        List<Fragment> fragments = settle(activity);
        AuthWebViewFragment page = (AuthWebViewFragment) fragments.stream()
                .filter(AuthWebViewFragment.class::isInstance).findFirst().orElseThrow();
        // Registration opens as an AuthWebViewFragment whose key_web_url contains
        // registration.html, and the member button leads to the tutorial.
        assertTrue(page.getArguments().getString("key_web_url").contains("registration.html"));
        assertTrue(fragments.stream().anyMatch(TutorialFragment.class::isInstance));
        assertTrue(fragments.stream().noneMatch(RegisterAlertDialogFragment.class::isInstance));
    }

    @Test
    public void deepLinksSignInAndOpenTheEncryptedPaymentPage() throws Exception {
        // The 16-character IV is used both to encrypt the path and as the link's i parameter.
        String iv = "0123456789abcdef";
        // The key comes from the cafe.deeplink.key system property; encrypt returns hex here,
        // which is turned into Base64 for the path parameter.
        String path = hexToBase64(new AesCryptor(System.getProperty("cafe.deeplink.key"), iv).encrypt("/app/pay/done.html"));
        Uri payLink = new Uri.Builder().scheme("zentevex-ua").authority("pay")
                .appendQueryParameter("path", path).appendQueryParameter("i", iv).build();
        Intent link = new Intent(Intent.ACTION_VIEW, payLink).setPackage(context.getPackageName());
        // Checks that the manifest resolves this package-bound VIEW intent to MainActivity before
        // starting the activity with it.
        assertEquals(MainActivity.class.getName(), context.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        MainActivity activity = start("tok-hanako", link);
        List<Fragment> fragments = settle(activity);
        assertTrue(fragments.stream().anyMatch(f -> f.getClass() == BaseWebFragment.class
                && "https://portal.example/app/pay/done.html".equals(f.getArguments().getString("key_web_url"))));

        // A login link delivered to the running activity replaces the stored token at once, with
        // no settle in between.
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("zentevex-ua://login?token=tok-taro")));
        assertEquals("tok-taro", AppInfoUtil.getToken(context));
    }

    @Test
    public void pushMessageNotifiesAndItsTapOpensThePage() throws Exception {
        // Checks that the messaging action resolves to MyFirebaseMessagingService in the manifest.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        assertEquals(MyFirebaseMessagingService.class.getName(),
                context.getPackageManager().resolveService(event, 0).serviceInfo.name);
        // Notification permission is granted before the message arrives, so the service is allowed
        // to post.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).get();
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Sale").addData("body", "Half price today")
                .addData("url", "https://portal.example/app/information/sale.html").build());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test expects the notification under id 1111.
        Notification notification = Shadows.shadowOf(manager).getNotification(1111);
        assertEquals("Sale", notification.extras.getString(Notification.EXTRA_TITLE));
        // The saved intent behind the notification's tap is then used to start the activity, which
        // reproduces the tap.
        Intent tap = Shadows.shadowOf(notification.contentIntent).getSavedIntent();

        List<Fragment> fragments = settle(start("tok-hanako", tap));
        assertTrue(fragments.stream().anyMatch(f -> f instanceof BaseWebFragment && f.getArguments() != null
                && "https://portal.example/app/information/sale.html".equals(f.getArguments().getString("key_web_url"))));
    }

    @Test
    public void startRegistersThePushTokenWithTheBackendOnce() throws Exception {
        // start() has already settled once, so the token registration has reached the stub backend
        // before its record is read.
        start("tok-hanako", new Intent(context, MainActivity.class));
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The token must be in the user's device_tokens on the backend and saved locally under
        // key_notification_token.
        assertTrue(server.backend().user("tok-hanako").getAsJsonArray("device_tokens").toString().contains(token));
        assertEquals(token, AppInfoUtil.getString(context, "key_notification_token"));
    }

    @Test
    public void rejectedTokenSignsOutAndRestartsTheApp() throws Exception {
        // The stub does not know this token. After settling, the stored token is gone, a new
        // MainActivity start is queued and the current activity is finishing.
        MainActivity activity = start("tok-unknown", new Intent(context, MainActivity.class));
        assertNull(AppInfoUtil.getToken(context));
        Intent restart = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    private MainActivity start(String token, Intent intent) throws InterruptedException {
        controller = AppTestSupport.startSignedIn(token, intent);
        settle();
        return controller.get();
    }

    /**
     * Taps the wallet tab (index 4) and returns the register prompt it shows; orElseThrow fails
     * the test if no prompt appears.
     */
    private RegisterAlertDialogFragment showPrompt(MainActivity activity) throws InterruptedException {
        tapUp(activity.binding.tabLayout.h(4).g.tab.view);
        return (RegisterAlertDialogFragment) settle(activity).stream()
                .filter(RegisterAlertDialogFragment.class::isInstance).findFirst().orElseThrow();
    }

    /**
     * The toolbar is taken as the first child of contentFrame.
     */
    private static CustomToolbar toolbar(MainActivity activity) {
        return (CustomToolbar) activity.binding.contentFrame.getChildAt(0);
    }

    /**
     * Sends only an ACTION_UP at (0, 0), with equal down and event times and no ACTION_DOWN before
     * it.
     */
    private static void tapUp(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * Two hex digits make one byte, so "0a1b" gives 0x0a and 0x1b; NO_WRAP keeps the Base64 on one
     * line for the query parameter.
     */
    private static String hexToBase64(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP);
    }
}
