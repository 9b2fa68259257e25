package jp.co.zentevex.util;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The loading overlay (ProgressBarFragment over the whole screen) shown while an API call runs,
 * one per tag ("api_menu", "api_top", "no_name"). The calls that name a fragment manager show it,
 * the calls with only a tag hide that tag's overlay, and the calls with no argument hide them all.
 */
public final class ToastUtil {

    static final Map<String, FragmentManager> SHOWN = new LinkedHashMap<>();

    public static void show(FragmentManager fragmentManager, String tag) {
        // A second request under the same tag keeps the one overlay already shown.
        if (fragmentManager.isStateSaved() || fragmentManager.findFragmentByTag(tag) != null) {
            return;
        }
        Bundle args = new Bundle();
        args.putBoolean("is_translucent", true);
        ProgressBarFragment fragment = new ProgressBarFragment();
        fragment.setArguments(args);
        fragmentManager.beginTransaction().add(android.R.id.content, fragment, tag).commit();
        SHOWN.put(tag, fragmentManager);
    }

    public static void showLoading(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    public static void logScreen(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    public static void dismissDialog(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    public static void hide(String tag) {
        FragmentManager fragmentManager = SHOWN.remove(tag);
        if (fragmentManager == null || fragmentManager.isDestroyed()) {
            return;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    public static void trackEvent(String tag) {
        hide(tag);
    }

    public static void logEvent(String tag) {
        hide(tag);
    }

    public static void hideLoading() {
        for (String tag : SHOWN.keySet().toArray(new String[0])) {
            hide(tag);
        }
    }

    public static void dismissProgress() {
        hideLoading();
    }

    public static void dismissLoading() {
        hideLoading();
    }
}
