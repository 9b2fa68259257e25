package jp.co.zentevex;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import jp.co.zentevex.util.AppInfoUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.ApiStubServer;

/**
 * Starts the app in its host, Robolectric, the way a person starts it: not a test (surefire's
 * default patterns do not pick this class up), run by the README's start command
 *   mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * It starts the stand-in server, launches MainActivity from the manifest's launcher intent, lets it
 * settle, prints the texts on the screen and writes a picture of the window to target/screen.png.
 * Settings (-D on the command line): cafe.start.token, a seed user's token to start signed in, stored
 * as the app's login stores it (key_token from the login deep link, key_is_main_shown from the
 * page's "top" request); cafe.start.intent, an intent URI (e.g. a zentevex-ua:// deep link) handed
 * to the running activity as the system hands a link to it. Without them, a first-time user's start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class StartApp {

    static final String PICTURE = "target/screen.png";

    @Test
    public void start() throws Exception {
        ApiStubServer server = ApiStubServer.startLocal();
        Context context = RuntimeEnvironment.getApplication();
        String token = System.getProperty("cafe.start.token");
        if (token != null && !token.isEmpty()) {
            AppInfoUtil.putString(context, "key_token", token);
            AppInfoUtil.putBoolean(context, "key_is_main_shown", true);
        }
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launcher).setup();
        settle();
        String uri = System.getProperty("cafe.start.intent");
        if (uri != null && !uri.isEmpty()) {
            controller.newIntent(Intent.parseUri(uri, Intent.URI_INTENT_SCHEME));
            settle();
        }

        View window = controller.get().getWindow().getDecorView();
        System.out.print("---- screen:");
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            System.out.print(" " + fragment.getClass().getSimpleName());
        }
        System.out.println(" ----");
        printTexts(window);
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        window.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("---- dialog ----");
                View dialogWindow = dialog.getWindow().getDecorView();
                printTexts(dialogWindow);
                canvas.save();
                canvas.translate((window.getWidth() - dialogWindow.getWidth()) / 2f,
                        (window.getHeight() - dialogWindow.getHeight()) / 2f);
                dialogWindow.draw(canvas);
                canvas.restore();
            }
        }
        File file = new File(PICTURE);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("---- picture: " + file.getPath() + " ----");
        controller.pause().stop().destroy();
        server.stop();
    }

    /** Lets the server's answers reach the main thread and the screen's animations end. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The texts of the shown TextViews that lie at least partly inside the window, in tree order. */
    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
