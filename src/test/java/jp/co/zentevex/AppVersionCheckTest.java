package jp.co.zentevex;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;

import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        System.setProperty("cafe.app.minVersion", "9.0.0");
        server = ApiStubServer.startLocal();
    }

    @After
    public void stopServer() {
        System.clearProperty("cafe.app.minVersion");
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    @Test
    public void startOfAnAppBelowTheLowestVersionShowsTheServersMessageAndTheUpdateButton() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppInfoUtil.putString(context, "key_token", "tok-hanako");
        AppInfoUtil.putBoolean(context, "key_is_main_shown", true);

        MainActivity activity = (controller = Robolectric.buildActivity(MainActivity.class).setup()).get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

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
