/*
 * Robolectric tests that start MainActivity signed in against a local stub server and follow a web
 * page's requests into the app. Pages are reached through the custom toolbar's buttons. A URL is
 * then fed to the WebView client, chrome client or JavaScript bridge that the app registered, and
 * the test checks the fragment that opens, the requests the server received, a downloaded file or
 * a started intent. The settings test additionally drives the activity's lifecycle to check what
 * the push switch sends to the server. `start` stores the controller in a field so `@After` can
 * close it along with the server. MediaFiles is a small ContentProvider that the download test
 * registers under the "media" authority, so downloads written through that authority land as plain
 * files.
 */
package app.webview2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static jp.co.zentevex.AppTestSupport.find;
import static jp.co.zentevex.AppTestSupport.settle;

import android.app.NotificationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.startup.InitializationProvider;

import app.fragment.actions.StoreDetailFragment;
import app.renravia.RenraViaFragment;
import app.search.SearchConditionFragment;
import app.search.StoreSearchFragment;
import app.settings.ItemViewHolder;
import app.settings.SettingsFragment;
import app.webview.BaseWebFragment;
import app.webview.JsBridge;
import app.webview.NoticeWebFragment;
import app.webview.PlainWebFragment;
import app.webview.ShareJsBridge;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;
import java.util.List;

import jp.co.zentevex.AppTestSupport;
import jp.co.zentevex.MainActivity;
import jp.co.zentevex.custom_view.CustomToolbar;
import jp.co.zentevex.ua.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStubServer;
import stubs.server.CafeBackend;

/** Web pages' requests into the app, and the settings screen's push switch against the server. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    /**
     * Set by `start`, and closed together with the server after each test.
     */
    private ActivityController<MainActivity> controller;
    private ApiStubServer server;
    /**
     * The Robolectric application itself, used for intents, system services and the package name.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only the server is started here. Each test signs in and builds its activity through `start`.
     */
    @Before
    public void startServer() throws Exception {
        server = ApiStubServer.startLocal();
    }

    @After
    public void stopServer() {
        AppTestSupport.close(controller, server);
    }

    @Test
    public void souvenirLinkOnAPageDownloadsTheFileIntoTheDevicesFiles() throws Exception {
        // `dir` must be set before the provider is registered, because the provider reads it on
        // every file open.
        MediaFiles.dir = Files.createTempDirectory("media").toFile();
        // "media" is MediaStore's authority, so downloads the app writes through MediaStore reach
        // MediaFiles.
        Robolectric.setupContentProvider(MediaFiles.class, "media");
        MainActivity activity = start();
        WebView webView = noticePage(activity).getWebView();

        // The page's link as the WebView hands it to its client.
        assertTrue(Shadows.shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView,
                "zentevex-souvenir://vue.cafe-app.example/app/assets/files/menu-allergy.pdf"));
        settle(activity);

        // The download's path on the stub server is the same as the link's path, even though the
        // link uses the app's own scheme.
        assertTrue(server.backend().received().stream()
                .anyMatch(r -> "/app/assets/files/menu-allergy.pdf".equals(r.path)));
        File file = new File(MediaFiles.dir, "menu-allergy.pdf");
        // The saved file's bytes must match the server's body exactly.
        assertEquals("%PDF-1.4 allergy table", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void settingsSwitchShowsTheServersValueAndComingBackSendsTheDevicesState() throws Exception {
        // Android creates the manifest's providers before the application; a test's application
        // gets none, so the startup provider is created here, from the manifest's entry.
        Robolectric.setupContentProvider(InitializationProvider.class, context.getPackageName() + ".androidx-startup");
        MainActivity activity = start();
        // Another device turned the pushes off on the server.
        server.backend().handle("POST", "/v1/gen/notification-api/setting", Collections.emptyMap(), null,
                "{\"setting_id\":\"2\",\"is_on\":false}", "tok-hanako");

        // The toolbar's right button opens the RenraViaFragment screen. `settle` returns the
        // fragments, and the first one of the wanted type is picked.
        toolbar(activity).rightButton.performClick();
        RenraViaFragment myPage = (RenraViaFragment) settle(activity).stream()
                .filter(RenraViaFragment.class::isInstance).findFirst().orElseThrow();
        row(myPage.binding.contentList, activity.getString(R.string.title_settings)).performClick();
        SettingsFragment settings = (SettingsFragment) settle(activity).stream()
                .filter(SettingsFragment.class::isInstance).findFirst().orElseThrow();
        // The switch's row is found by its title and scrolled into view, so its view holder is
        // bound.
        ItemViewHolder push = (ItemViewHolder) holder(settings.binding.recyclerView, activity.getString(R.string.notification_title));
        // Unchecked, because the switch reflects the `is_on` false value posted to the server just
        // before.
        assertFalse(push.switchView.isChecked());

        // Touching the switch opens the system's notification settings; the user turns them off
        // there and comes back.
        long now = SystemClock.uptimeMillis();
        // A single ACTION_DOWN at (0, 0) is enough for the switch to start the system's
        // notification-settings screen.
        push.switchView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS",
                Shadows.shadowOf(activity).getNextStartedActivity().getAction());
        // Counted after the touch, so only posts caused by coming back to the app are compared.
        int sentBefore = settingPosts().size();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Shadows.shadowOf(manager).setNotificationsEnabled(false);
        // Stopping the activity, letting a second pass, and then restarting and resuming it plays
        // out the user leaving for the system settings and returning.
        controller.pause().stop();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.restart().start().resume();
        settle(activity);

        List<CafeBackend.Received> sent = settingPosts();
        // At least one new post must have been sent. The latest one must be for setting "2" with
        // `is_on` false, matching the disabled notifications.
        assertTrue(sent.size() > sentBefore);
        assertEquals("2", sent.get(sent.size() - 1).json().get("setting_id").getAsString());
        assertFalse(sent.get(sent.size() - 1).json().get("is_on").getAsBoolean());
    }

    @Test
    public void storeLinksOnAPageOpenTheStoreSearchAndTheStoresDetail() throws Exception {
        // With location allowed the home screen downloads the store list at start.
        AppTestSupport.allowLocation();
        MainActivity activity = start();
        WebView webView = noticePage(activity).getWebView();
        WebViewClient client = Shadows.shadowOf(webView).getWebViewClient();

        // The `shopid` value from the link becomes the detail fragment's "storeId" argument. For
        // example, `shopid=101` gives 101.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://web.example/app/store?shopid=101"));
        StoreDetailFragment detail = (StoreDetailFragment) settle(activity).stream()
                .filter(StoreDetailFragment.class::isInstance).findFirst().orElseThrow();
        assertEquals(101, detail.getArguments().getInt("storeId"));

        assertTrue(client.shouldOverrideUrlLoading(webView, "https://web.example/store/list"));
        StoreSearchFragment search = (StoreSearchFragment) settle(activity).stream()
                .filter(StoreSearchFragment.class::isInstance).findFirst().orElseThrow();

        // Its other-conditions screen closes with its toolbar's close button.
        search.binding.otherConditionsButton.performClick();
        settle(activity);
        SearchConditionFragment conditions = find(activity.getSupportFragmentManager(), SearchConditionFragment.class);
        // Clicks every ImageButton in the toolbar, without telling the close button apart from the
        // others.
        for (int i = 0; i < conditions.binding.toolbar.getChildCount(); i++) {
            if (conditions.binding.toolbar.getChildAt(i) instanceof ImageButton) {
                conditions.binding.toolbar.getChildAt(i).performClick();
            }
        }
        settle(activity);
        // After settling, no SearchConditionFragment is left in the activity's fragment manager.
        assertEquals(null, find(activity.getSupportFragmentManager(), SearchConditionFragment.class));
    }

    @Test
    public void aPageInItsOwnWindowSetsTheTitleItShows() throws Exception {
        // A tapped push opens its page as a web window with the layout's toolbar (key_show_toolbar).
        Intent push = new Intent(context, MainActivity.class).setAction("FCM")
                .putExtra("url", "https://portal.example/app/information/sale.html");
        MainActivity activity = start(push);
        // Matches the exact class, so an instance of a subclass of BaseWebFragment does not count
        // as this page.
        BaseWebFragment page = (BaseWebFragment) settle(activity).stream()
                .filter(f -> f.getClass() == BaseWebFragment.class).findFirst().orElseThrow();
        // The bridge is the object the app registered as JavaScript's "Android" interface on this
        // page's WebView.
        JsBridge bridge = (JsBridge) Shadows.shadowOf(page.binding.webView).getJavascriptInterface("Android");

        // The page calls the bridge from the WebView's own thread.
        Thread pageThread = new Thread(() -> bridge.setTitle("Sale"));
        pageThread.start();
        // `join` makes sure the bridge call has finished. `settle` then runs whatever that call
        // posted to the main thread, before the title is read.
        pageThread.join();
        settle(activity);
        assertEquals("Sale", page.binding.toolbar.getTitle().toString());
    }

    @Test
    public void aPushUrlOffTheAppsHostsOpensNoPage() throws Exception {
        MainActivity activity = start(new Intent(context, MainActivity.class).setAction("FCM")
                .putExtra("url", "https://other.example/app/information/sale.html"));
        // A URL on a host the app does not accept must start the activity without opening any web
        // page.
        assertTrue(settle(activity).stream().noneMatch(f -> f.getClass() == BaseWebFragment.class));
    }

    @Test
    public void aLinkOpenedInAPopupOfTheNewsSharesThroughItsPage() throws Exception {
        MainActivity activity = start();
        WebView news = noticePage(activity).getWebView();
        // The chrome client hands its popup WebView back through this transport, which is carried
        // in the message's `obj`.
        WebView.WebViewTransport transport = news.new WebViewTransport();
        Message message = Message.obtain(new Handler(Looper.getMainLooper()));
        message.obj = transport;
        // The arguments are: not a dialog, and started by a user gesture. After the call, the
        // transport holds the popup the app created.
        Shadows.shadowOf(news).getWebChromeClient().onCreateWindow(news, false, true, message);
        WebView popup = transport.getWebView();
        Shadows.shadowOf(popup).getWebViewClient().shouldOverrideUrlLoading(popup, "https://web.example/app/information/detail.html?id=7");
        PlainWebFragment page = (PlainWebFragment) settle(activity).stream()
                .filter(PlainWebFragment.class::isInstance).findFirst().orElseThrow();

        ShareJsBridge bridge = (ShareJsBridge) Shadows.shadowOf(page.getWebView()).getJavascriptInterface("Android");
        // The share call takes a JSON string. Its `url` ends up as EXTRA_TEXT of the send intent
        // wrapped in a chooser.
        bridge.share("{\"url\":\"https://web.example/app/information/detail.html?id=7\"}");
        settle(activity);
        Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://web.example/app/information/detail.html?id=7", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * The toolbar's left button opens the notices page. The NoticeWebFragment returned is the
     * first one found after settling.
     */
    private NoticeWebFragment noticePage(MainActivity activity) throws InterruptedException {
        toolbar(activity).leftButton.performClick();
        return (NoticeWebFragment) settle(activity).stream()
                .filter(NoticeWebFragment.class::isInstance).findFirst().orElseThrow();
    }

    /**
     * Keeps only the POST requests to the notification-setting endpoint, in the order the server
     * received them.
     */
    private List<CafeBackend.Received> settingPosts() {
        return server.backend().received().stream()
                .filter(r -> "POST".equals(r.method) && r.path.endsWith("notification-api/setting"))
                .collect(java.util.stream.Collectors.toList());
    }

    /** The row showing this text, scrolled into the list. */
    private static View row(RecyclerView list, String text) throws InterruptedException {
        return holder(list, text).itemView;
    }

    /**
     * For each adapter position in turn, the list scrolls there, then measures and lays out at
     * 1080×1920 px so that row gets bound. The first row whose view tree shows the text is
     * returned. If no row shows it, the method throws AssertionError.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView list, String text) throws InterruptedException {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A position can still have no bound holder after layout, so null is skipped rather
            // than dereferenced.
            if (holder != null && shows(holder.itemView, text)) {
                return holder;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Searches the view tree depth first. Only whole-text equality with a TextView counts, and
     * Buttons and Switches count too because they are TextViews.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.contentEquals(((TextView) view).getText());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private MainActivity start() throws InterruptedException {
        return start(new Intent(context, MainActivity.class));
    }

    /**
     * Signs in with the test token, starts the activity with the given intent, settles it, and
     * then advances the main looper by one second so delayed start-up work runs.
     */
    private MainActivity start(Intent intent) throws InterruptedException {
        MainActivity activity = (controller = AppTestSupport.startSignedIn("tok-hanako", intent)).get();
        settle(activity);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    private static CustomToolbar toolbar(MainActivity activity) {
        // The toolbar is the first child of the content frame. The cast throws if another view
        // comes first.
        return (CustomToolbar) activity.binding.contentFrame.getChildAt(0);
    }

    /** The device's shared files (MediaStore's "external" volume): each inserted file is one file in dir. */
    public static final class MediaFiles extends ContentProvider {
        /**
         * Static, because the provider instance is created by Robolectric and not by the test. The
         * download test sets it before registering the provider.
         */
        static File dir;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The returned URI is the inserted one plus the file's display name. For example, an
            // insert with `_display_name` set to "menu-allergy.pdf" gives ".../menu-allergy.pdf".
            return uri.buildUpon().appendPath(values.getAsString("_display_name")).build();
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file named by the URI's last segment inside `dir`. The mode string is
            // parsed, so "w" creates or truncates the file for writing.
            return ParcelFileDescriptor.open(new File(dir, uri.getLastPathSegment()),
                    ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
