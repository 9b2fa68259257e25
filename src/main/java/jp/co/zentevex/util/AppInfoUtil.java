package jp.co.zentevex.util;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import app.model2.Counter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's stored state: one SharedPreferences file ("kmd_shared_prefs", the one
 * FavoriteDeleteCallback also opens) read and written under the keys its callers name.
 */
public final class AppInfoUtil {

    public static final String PREFS_NAME = "kmd_shared_prefs";
    /** Asked for with request code 2000 when POST_NOTIFICATIONS is not yet granted (API 33+). */
    public static final String[] NOTIFICATION_PERMISSIONS = {"android.permission.POST_NOTIFICATIONS"};
    /** Newline-separated names of the values a web page stored through onSetParam. */
    public static final String KEY_SAVED_PARAM_KEYS = "key_saved_param_keys";

    private AppInfoUtil() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPrefs(Context context) {
        return getPreferences(context);
    }

    public static String getString(Context context, String key) {
        return getPreferences(context).getString(key, null);
    }

    /** A null value removes the key. */
    public static void putString(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        return getBoolean(context, key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        getPreferences(context).edit().putLong(key, value).apply();
    }

    public static void saveLong(Context context, String key, long value) {
        putLong(context, key, value);
    }

    /** The token the web login stored; null before login or after handleUnauthorizedAccess. */
    public static String getToken(Context context) {
        return getString(context, "key_token");
    }

    /** The token ApiClient's interceptor and the web pages' auth callbacks encode. */
    public static String getAuthToken(Context context) {
        return getToken(context);
    }

    public static String getAuthInfo(Context context) {
        return getToken(context);
    }

    /** key_is_main_shown is written true just before MainActivity restarts after login. */
    public static boolean isAuthorized(Context context) {
        return getBoolean(context, "key_is_main_shown", false);
    }

    public static boolean isLoggedIn(Context context) {
        return isAuthorized(context);
    }

    /** Not logged in: the app is used without a member account. */
    public static boolean isGuestMode(Context context) {
        return !isLoggedIn(context);
    }

    /** The logged-in user's token, null for a guest. */
    public static String getUserInfo(Context context) {
        return getToken(context);
    }

    public static boolean isCheckedIn(Context context) {
        return getBoolean(context, "key_is_check_in", false);
    }

    public static boolean isCheckIn(Context context) {
        return isCheckedIn(context);
    }

    /**
     * Orders go straight to the shop's table while checked in at a shop; otherwise they are
     * takeout pre-orders.
     */
    public static boolean isTableOrderMode(Context context) {
        return isCheckedIn(context);
    }

    /**
     * The id the home feed is fetched under: the stored login token, null before the web login
     * stored one (the top info and store list are not asked for without it).
     */
    public static String getSavedStoreId(Context context) {
        return getToken(context);
    }

    /** Checked in at a store, the home feed refreshes after 5 minutes instead of 30. */
    public static boolean isShortRefreshInterval(Context context) {
        return isCheckedIn(context);
    }

    /** Whether the app may use the device location (either location permission granted). */
    public static boolean isLocationAllowed(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the user has favourite shops stored (FavoriteStore rows). */
    public static boolean hasBookmarkShops(Context context) {
        Realm realm = AppUtil.getRealm();
        boolean any = realm.where(Counter.class).count() > 0;
        realm.close();
        return any;
    }

    /**
     * The headers a web page is loaded with: the extra headers given, plus x-auth, the stored token
     * (or none yet) encoded as ApiClient sends it.
     */
    public static Map<String, String> getRequestHeaders(Context context, Map<String, String> requestInfo) {
        Map<String, String> headers = new HashMap<>();
        if (requestInfo != null) {
            headers.putAll(requestInfo);
        }
        String token = ApiRequestEncoder.encodeRequest(getAuthToken(context));
        if (token != null) {
            headers.put("x-auth", token);
        }
        return headers;
    }

    /** The soldevan score panel counts points from this time on. */
    public static void resetScoredDate(Context context) {
        putLong(context, "key_soldevan_scored_show_date", System.currentTimeMillis());
    }

    /**
     * The last_update_date sent to shop2-api: the time of the last stored store list, in seconds
     * like the other dates the API takes; "0" when none was stored.
     */
    public static String getStoreCode(Context context) {
        return String.valueOf(getPreferences(context).getLong("key_last_update_date_time", 0L) / 1000L);
    }

    public static String getMgtId(Context context) {
        return getStoreCode(context);
    }

    /** Records a key whose value onSetParam stored with putString, once. */
    public static void addSavedKey(Context context, String key) {
        List<String> keys = getParamKeys(context);
        if (!keys.contains(key)) {
            keys.add(key);
            putString(context, KEY_SAVED_PARAM_KEYS, String.join("\n", keys));
        }
    }

    public static List<String> getParamKeys(Context context) {
        String joined = getString(context, KEY_SAVED_PARAM_KEYS);
        List<String> keys = new ArrayList<>();
        if (joined != null && !joined.isEmpty()) {
            for (String key : joined.split("\n")) {
                keys.add(key);
            }
        }
        return keys;
    }

    public static List<String> getParamNames(Context context) {
        return getParamKeys(context);
    }

    public static String getParam(Context context, String key) {
        return getString(context, key);
    }

    public static String getParamValue(Context context, String key) {
        return getParam(context, key);
    }

    /** Kotlin's optimizeReadOnlyList, which R8 merged here: no or one element gives an immutable list. */
    public static List optimizeList(List list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }

    /** Kotlin's checkRadix, which R8 merged here: the radix must lie in 2..36. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range "
                    + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    /** Whether an order is under way, so the store cannot be changed: while checked in at a shop. */
    public static boolean hasActiveOrder(Context context) {
        return isCheckedIn(context);
    }

    /**
     * Whether the menu may be shown and a store chosen for ordering: not while checked in at a shop
     * that takes no mobile orders (as the main screen greys out the order tab then).
     */
    public static boolean isMenuAvailable(Context context) {
        return !isCheckedIn(context) || getBoolean(context, "key_is_order_enabled", false);
    }

    /** androidx.core's NotificationManagerCompat.from, which R8 merged here. */
    public static NotificationManagerCompat fromContext(Context context) {
        return NotificationManagerCompat.from(context);
    }
}
