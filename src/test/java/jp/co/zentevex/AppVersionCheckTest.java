/*
 * Starts the main screen signed in against a local stub server whose lowest accepted app version
 * is raised through a system property. It then checks the update alert's text and button, and
 * where that button leads. @Before sets the property and starts the server; @After clears the
 * property, closes the screen and stops the server.
 */
package jp.co.zentevex;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import jp.co.zentevex.ua.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ApiStubServer;

/** The forced-update alert: the server refuses an app older than the lowest version it accepts. */
@RunWith(RobolectricTestRunner.class)
public class AppVersionCheckTest {

    private ActivityController<MainActivity> controller;

    private ApiStubServer server;

    @Before
    public void startServer() throws Exception {
        // Set before startLocal and cleared after each test, so other tests in the same JVM never
        // see the raised version.
        System.setProperty("cafe.app.minVersion", "9.0.0");
        server = ApiStubServer.startLocal();
    }

    @After
    public void stopServer() {
        System.clearProperty("cafe.app.minVersion");
        AppTestSupport.close(controller, server);
    }

    @Test
    public void startOfAnAppBelowTheLowestVersionShowsTheServersMessageAndTheUpdateButton() throws Exception {
        AppTestSupport.signIn("tok-hanako");

        MainActivity activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        // Gives the version answer time to reach the main looper, after which the alert is the
        // latest dialog shown.
        AppTestSupport.settle();

        // The message text asserted is the server's message as delivered; the button label comes
        // from the app's R.string.update.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("新しいバージョンのアプリが公開されています。アップデートしてください",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getString(R.string.update),
                alert.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("market://details?id=" + activity.getPackageName(),
                Shadows.shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
