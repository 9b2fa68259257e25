/*
 * Drives the check-in page of a signed-in MainActivity under Robolectric against a local stub API
 * server. The server is started before the activity, so it is already up when the activity is
 * built. Each scan test passes a Base64-encoded JSON payload straight to the stamp fragment's
 * barcode callback and lets the app settle. It then checks three things: the stub server's request
 * log, the stored check-in flag, and what the backend recorded. The other tests press the stamp
 * button, or restart the app as another user and send it to the background.
 */
package app.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static jp.co.zentevex.AppTestSupport.settle;

import android.Manifest;
import android.content.Context;
import android.util.Base64;

import androidx.fragment.app.Fragment;

import app.dialogs.RegisterRecommendedDialogFragment;
import app.model2.Ticket2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.nio.charset.StandardCharsets;

import jp.co.zentevex.AppTestSupport;
import jp.co.zentevex.MainActivity;
import jp.co.zentevex.util.AppInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStubServer;

/**
 * The check-in page: a QR without a store is refused, one of a store checks in there; the stamp
 * button shows the member code.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinTest {

    private ApiStubServer server;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    /**
     * The StoreStampFragment attached after start-up; scan feeds its barcode callback, and the
     * last test replaces it with the one in the new activity.
     */
    private StoreStampFragment stamp;
    /**
     * The application context, where AppInfoUtil reads the stored "key_is_check_in" flag.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startSignedIn() throws Exception {
        server = ApiStubServer.startLocal();
        // With location allowed the home page downloads the store master the check-in looks up.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller = AppTestSupport.startSignedIn("tok-hanako");
        activity = controller.get();
        settle();
        // Only the activity's top-level fragments are searched; if more than one were a
        // StoreStampFragment, the last one would win.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof StoreStampFragment) stamp = (StoreStampFragment) f;
        }
        // Fails the set-up, and so every test, when the stamp page is not attached after settling.
        assertNotNull(stamp);
    }

    @After
    public void stopServer() {
        // Its screens leave the bus, so none answers a later test's events.
        AppTestSupport.close(controller, server);
    }

    @Test
    public void codeWithoutStoreIsRefusedWithoutAVisit() throws Exception {
        // The payload has a table number but no unit_m_id.
        scan(code("{\"table\":\"7\"}"));

        assertFalse(visitPosted());
        // The false default means the flag must be either unset or false.
        assertFalse(AppInfoUtil.getBoolean(context, "key_is_check_in", false));
    }

    @Test
    public void codeWhoseStoreIsNotANumberIsRefusedWithoutAVisit() throws Exception {
        // Here a store id is present, but it cannot be parsed as a number.
        scan(code("{\"unit_m_id\":\"abc\",\"is_virtual\":\"false\"}"));

        assertFalse(visitPosted());
    }

    @Test
    public void codeOfAStoreChecksInThere() throws Exception {
        scan(code("{\"unit_m_id\":\"201\",\"is_virtual\":\"false\"}"));

        assertTrue(visitPosted());
        assertTrue(AppInfoUtil.getBoolean(context, "key_is_check_in", false));
        // Store 201 must appear in three places: the view model's current ticket, the local flag
        // and the backend's user record.
        assertEquals(201, ((Ticket2) stamp.viewModel.currentTicket.getValue()).getId());
        assertEquals(201, server.backend().user("tok-hanako").getAsJsonObject("checkin").get("shop_id").getAsInt());
    }

    @Test
    public void stampButtonShowsTheMemberBarcode() throws Exception {
        stamp.binding.scanButton.performClick();
        settle();

        // The member-code screen is looked up by its fragment tag "c".
        ProxyCheckinFragment proxy = (ProxyCheckinFragment) activity.getSupportFragmentManager().findFragmentByTag("c");
        assertNotNull(proxy);
        assertNotNull(proxy.binding.barcodeImage.getDrawable());
        // The text under the barcode is the user's download_id, as the stub backend holds it.
        assertEquals(server.backend().user("tok-hanako").getAsJsonObject("user").get("download_id").getAsString(),
                proxy.binding.barcodeText.getText().toString());
    }

    @Test
    public void aGuestsRegisterAdviceOpensNoCameraWhenTheAppGoesToTheBackground() throws Exception {
        // The first activity is torn down, so the test can start again as another user with the
        // camera allowed.
        controller.pause().stop().destroy();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = (controller = AppTestSupport.startSignedIn("tok-taro")).get();
        settle();
        activity.binding.tabLayout.getTabAt(2).select(); // the check-in tab asks a guest to register
        settle();
        stamp = AppTestSupport.find(activity.getSupportFragmentManager(), StoreStampFragment.class);
        // The register advice is a child fragment of the stamp page, not of the activity.
        assertNotNull(AppTestSupport.find(stamp.getChildFragmentManager().getFragments(), RegisterRecommendedDialogFragment.class));

        // The activity is only paused and stopped, not destroyed, while the dialog is still up.
        controller.pause().stop();

        // No camera instance is held while stopped, even though the camera permission was granted.
        assertNull(stamp.binding.barcodeView.getBarcodeView().getCameraInstance());
        controller.start().resume(); // back in front, as stopServer closes it
    }

    private static String code(String json) {
        // NO_WRAP keeps the encoded text on one line, without the line breaks of the default
        // flags.
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private void scan(String text) throws InterruptedException {
        // The QR result carries only text, with null raw bytes, null result points and no source
        // image.
        stamp.barcodeCallback.barcodeResult(
                new BarcodeResult(new Result(text, null, null, BarcodeFormat.QR_CODE), null));
        settle();
    }

    /**
     * True if any POST in the stub server's log has a path ending in "visit-api".
     */
    private boolean visitPosted() {
        return server.backend().received().stream()
                .anyMatch(r -> "POST".equals(r.method) && r.path.endsWith("visit-api"));
    }
}
