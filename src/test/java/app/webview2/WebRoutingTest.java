/*
 * Checks how the web view clients turn a URL into either a result bundle or a normal page load,
 * and what the page's JS bridge calls trigger. Each routing check goes through route(), which
 * clears the captured bundles, asserts the client's shouldOverrideUrlLoading answer and returns
 * the last bundle the callback received, or null when none was sent. Bundles arrive through the
 * anonymous FragmentCallback into sent, and bus posts arrive through the two @Subscribe methods
 * into events. Tests that expect posts register this instance first, and the @After method
 * unregisters it.
 */
package app.webview2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import app.home.WebViewClientWrapper;
import app.webview.FragmentCallback;
import app.webview.JsBridge;
import app.webview.WebBridgeCallbacks;
import app.webview.WindowCloseEvent;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import model.PaymentRef;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Where the web screens send a navigation, and what the page's JS bridge calls do. */
@RunWith(RobolectricTestRunner.class)
public class WebRoutingTest {
    /**
     * Every bundle handed to onResult, in arrival order; route() clears it first, so only the
     * bundle for the current URL is read.
     */
    private final List<Bundle> sent = new ArrayList<>();
    /**
     * Posts as this test receives them: a WindowCloseEvent is kept as the event, but a PaymentRef
     * is kept only as its kind string, so the bridge test can compare plain strings.
     */
    private final List<Object> events = new ArrayList<>();
    /**
     * Given to every client under test; only onResult records anything.
     */
    private final FragmentCallback callback = new FragmentCallback() {
        @Override public void onResult(Bundle bundle) { sent.add(bundle); }
        @Override public void onReady() { }
        @Override public void onUrl(String url) { }
    };

    /**
     * Active only while a test has registered this instance on the default bus.
     */
    @Subscribe public void on(WindowCloseEvent e) { events.add(e); }
    @Subscribe public void on(PaymentRef e) { events.add(e.kind); }

    /**
     * Runs after every test, including screenClientsRouteTheirOwnPages, which never registers, so
     * the isRegistered check is needed before unregistering.
     */
    @After public void unregister() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /**
     * The URL is also the assertion message, so a failure names the route that answered wrongly.
     * For example, news.html for a guest returns false and sends nothing, so route() returns null.
     */
    private Bundle route(AppWebViewClient client, String url, boolean intercepted) {
        sent.clear();
        assertEquals(url, intercepted, client.shouldOverrideUrlLoading(null, url));
        return sent.isEmpty() ? null : sent.get(sent.size() - 1);
    }

    /**
     * getInt yields 0 when the bundle has no key_request_type.
     */
    private static int type(Bundle b) { return b.getInt("key_request_type"); }

    @Test public void appClientRoutesUrlsToRequestTypes() {
        EventBus.getDefault().register(this);
        AppWebViewClient guest = new AppWebViewClient(callback, false);
        // The custom scheme is intercepted, and its URL comes back under key_souvenir_url with
        // https in place of the scheme; host and path are kept.
        Bundle souvenir = route(guest, "zentevex-souvenir://web.example/a.pdf", true);
        assertEquals(23, type(souvenir));
        assertEquals("https://web.example/a.pdf", souvenir.getString("key_souvenir_url"));
        assertEquals(16, type(route(guest, "https://web.example/app/x?require_member=1", true)));
        assertEquals(10, type(route(guest, "tel:0312345678", true)));
        assertEquals(16, type(route(guest, "https://web.example/app/add_credit_card", true)));
        assertEquals(13, type(route(guest, "https://web.example/tutorial", true)));
        // A host other than web.example is intercepted with type 4, and the URL is passed on
        // unchanged.
        Bundle external = route(guest, "https://other.example/page", true);
        assertEquals(4, type(external));
        assertEquals("https://other.example/page", external.getString("key_request_url"));
        // With an address query, key_request_url holds only the address value (Tokyo), not the
        // URL.
        assertEquals("Tokyo", route(guest, "https://web.example/store/list?address=Tokyo", true).getString("key_request_url"));
        assertEquals(1, type(route(guest, "https://web.example/store/list", true)));
        // window_close sends a bundle and also posts a WindowCloseEvent, which is events.get(0)
        // because nothing was posted earlier in this test.
        assertEquals(12, type(route(guest, "https://web.example/window_close", true)));
        assertTrue(events.get(0) instanceof WindowCloseEvent);
        assertNull(route(guest, "https://web.example/app/news.html", false));

        // The same require_member URL that was intercepted for the guest is loaded for a member,
        // while tel: is intercepted for both.
        AppWebViewClient member = new AppWebViewClient(callback, true);
        assertNull(route(member, "https://web.example/app/x?require_member=1", false));
        assertEquals(10, type(route(member, "tel:0312345678", true)));
        assertEquals(7, type(route(new PassThroughWebViewClient(callback, true), "https://shop.example/app/products/1", true)));
    }

    @Test public void screenClientsRouteTheirOwnPages() {
        LoginWebViewClient login = new LoginWebViewClient(callback);
        assertEquals(11, type(route(login, "https://web.example/login/registration.html", true)));
        assertEquals(15, type(route(login, "https://web.example/login.html", true)));
        assertNull(route(login, "https://web.example/terms.html", false));

        // The page is allowed to load (false), yet a type 17 bundle with key_show_back_button set
        // is still sent.
        Bundle registration = route(new RegistrationWebViewClient(callback), "https://web.example/signup?from=registration", false);
        assertEquals(17, type(registration));
        assertTrue(registration.getBoolean("key_show_back_button"));

        AccountWebViewClient account = new AccountWebViewClient(callback, true);
        assertEquals(8, type(route(account, "https://web.exampleapp/member/withdrawal", true)));
        assertNull(route(account, "https://other.example/page", false));

        // The wrapper intercepts the news page that AppWebViewClient lets load, and returns it
        // with type 22.
        Bundle window = route(new WebViewClientWrapper(callback, true, 0), "https://web.example/app/news.html", true);
        assertEquals(22, type(window));
        assertEquals("https://web.example/app/news.html", window.getString("key_request_url"));
    }

    @Test public void jsBridgeStripsQuotesAndPostsReloadKeys() {
        EventBus.getDefault().register(this);
        List<String> calls = new ArrayList<>();
        // A dynamic proxy records each callback as name(first argument), so the test sees which
        // callbacks fired and with what text.
        WebBridgeCallbacks bridgeCallbacks = (WebBridgeCallbacks) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {WebBridgeCallbacks.class},
                (proxy, method, args) -> {
                    calls.add(method.getName() + "(" + (args == null ? "" : args[0]) + ")");
                    return null;
                });
        JsBridge bridge = new JsBridge(bridgeCallbacks);
        // Surrounding single or double quotes are removed before forwarding: 'cb' arrives as cb.
        bridge.getParam("'cb'");
        bridge.setTitle("\"ticket\"");
        bridge.reload("'komeca'");
        // With an empty string, getXAuth produces neither a recorded call nor an event, as the two
        // asserts show.
        bridge.getXAuth("");
        assertEquals(List.of("onGetParam(cb)", "onSetTitle(ticket)"), calls);
        // Only PaymentRef kinds become strings here, so setTitle also posts one with kind ticket;
        // reload posts one with kind komeca and fires no callback.
        assertEquals(List.of("ticket", "komeca"), events);
    }
}
