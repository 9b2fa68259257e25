package jp.co.zentevex;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.checkin.StoreStampFragment;
import app.network.ApiClient;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.AppUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import stubs.server.ApiStubServer;

/**
 * What the job tests share: signing in as the app's login does, starting MainActivity, letting the
 * stand-in server's answers reach the main looper, finding shown fragments, closing the screen.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Signed in with token as the login stores it (key_token), the tutorial seen (key_is_main_shown). */
    public static void signIn(String token) {
        Context context = RuntimeEnvironment.getApplication();
        AppInfoUtil.putString(context, "key_token", token);
        AppInfoUtil.putBoolean(context, "key_is_main_shown", true);
    }

    /**
     * Noon where the device is while each test runs, inside the shops' hours and a day part
     * whenever the suite runs; the machine's zone is back after the test.
     */
    public static TestRule noonHere() {
        return new ExternalResource() {
            private TimeZone zone;

            @Override
            protected void before() {
                zone = TimeZone.getDefault();
                TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(
                        Math.floorMod(12 - ZonedDateTime.now(ZoneOffset.UTC).getHour() + 11, 24) - 11)));
            }

            @Override
            protected void after() {
                TimeZone.setDefault(zone);
            }
        };
    }

    /** Location allowed (fine and coarse), as the user allows it when asked. */
    public static void allowLocation() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** MainActivity started signed in with its plain intent; settle() it next. */
    public static ActivityController<MainActivity> startSignedIn(String token) {
        return startSignedIn(token, null);
    }

    /** MainActivity started signed in from intent (null: the plain start); settle() it next. */
    public static ActivityController<MainActivity> startSignedIn(String token, Intent intent) {
        signIn(token);
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Closes the started screen (so it stops answering the next test's events), then stops the server. */
    public static void close(ActivityController<?> controller, ApiStubServer server) {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    /** Lets the backend's answers reach the main thread: two seconds of short sleeps and idle loops. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Settles, then lists the activity's shown fragments. */
    public static List<Fragment> settle(FragmentActivity activity) throws InterruptedException {
        settle();
        return activity.getSupportFragmentManager().getFragments();
    }

    /** The first fragment of the type, looked for also among the fragments' children; null if none. */
    public static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T found = find(fragment.getChildFragmentManager().getFragments(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first fragment of the type under the manager, children included; null if none. */
    public static <T> T find(FragmentManager manager, Class<T> type) {
        return find(manager.getFragments(), type);
    }

    /** The first shown fragment of the type, once there (16 settles at most). */
    public static <T> T await(FragmentActivity activity, Class<T> type) throws InterruptedException {
        for (int i = 0; ; i++) {
            T found = find(settle(activity), type);
            if (found != null) {
                return found;
            }
            if (i == 15) {
                throw new NoSuchElementException(type.getSimpleName());
            }
        }
    }

    /** Settles until the condition holds (the machine may be slow), at most 15 settles. */
    public static void waitFor(FragmentActivity activity, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 15 && !condition.getAsBoolean(); i++) {
            settle(activity);
        }
    }

    /** Unregisters every EventBus subscriber: screens of other tests in this JVM would still answer the bus. */
    public static void quietBus() throws ReflectiveOperationException {
        java.lang.reflect.Field field = EventBus.class.getDeclaredField("typesBySubscriber");
        field.setAccessible(true);
        for (Object subscriber : new ArrayList<>(((Map<?, ?>) field.get(EventBus.getDefault())).keySet())) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    /** The store list as the home screen's download gets it, kept by the app's own saving. */
    public static void saveStoreList() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        ApiClient api = ApiClient.create(context);
        URL file = new URL(api.api.getShopData(null).execute().body().getPath());
        new AppUtil().saveStoreList(ApiClient.createWithUrl(context, file.getProtocol() + "://" + file.getHost() + "/")
                .api.getStoreListByUrl(file.getPath()).execute().body());
    }

    /** Checking in at a table of the shop: its QR code scanned on the check-in tab, settled until checked in. */
    public static void checkInAtTable(FragmentActivity activity, int shop) throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        String desk = "{\"unit_m_id\":\"" + shop + "\",\"is_virtual\":\"false\"}";
        await(activity, StoreStampFragment.class).barcodeCallback.barcodeResult(new BarcodeResult(new Result(
                Base64.encodeToString(desk.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP), null, null, BarcodeFormat.QR_CODE), null));
        waitFor(activity, () -> AppInfoUtil.isCheckedIn(context));
    }
}
