package jp.co.zentevex.util;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The loading overlay shown while a request runs, one per tag: a screen shows it under a tag when
 * it sends the request, and the reply dismisses that tag (or every overlay still shown).
 */
public final class ToastUtil {

    /** Overlays shown and not yet dismissed, by tag, with the manager each was added to. */
    private static final Map<String, Object[]> shown = new LinkedHashMap<>();

    private ToastUtil() {
    }

    /**
     * Shows the overlay over the screen under tag; while one is shown under that tag, nothing more.
     */
    public static void show(FragmentManager fragmentManager, String tag) {
        if (shown.containsKey(tag) || fragmentManager.isDestroyed()) {
            return;
        }
        ProgressBarFragment overlay = new ProgressBarFragment();
        Bundle args = new Bundle();
        args.putBoolean("is_translucent", true);
        overlay.setArguments(args);
        fragmentManager.beginTransaction().add(android.R.id.content, overlay, tag).commitAllowingStateLoss();
        shown.put(tag, new Object[]{fragmentManager, overlay});
    }

    /** Dismisses the overlay shown under tag, if any. */
    public static void logEvent(String tag) {
        remove(shown.remove(tag));
    }

    /** Dismisses every overlay still shown. */
    public static void dismissLoading() {
        for (Object[] entry : new ArrayList<>(shown.values())) {
            remove(entry);
        }
        shown.clear();
    }

    /** The names the order and menu screens show and dismiss the overlay by. */
    public static void showLoading(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    public static void trackEvent(String tag) {
        logEvent(tag);
    }

    public static void hideLoading() {
        dismissLoading();
    }

    public static void dismissProgress() {
        dismissLoading();
    }

    private static void remove(Object[] entry) {
        if (entry == null) {
            return;
        }
        FragmentManager fragmentManager = (FragmentManager) entry[0];
        if (!fragmentManager.isDestroyed()) {
            fragmentManager.beginTransaction().remove((ProgressBarFragment) entry[1]).commitAllowingStateLoss();
        }
    }

    /** The name HomeFragment calls show by (the top-info load's overlay, tag "api_top"). */
    public static void logScreen(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    /** The name MainActivity dismisses the overlay by (the menu load's, tag "api_menu"). */
    public static void dismissDialog(FragmentManager fragmentManager, String tag) {
        logEvent(tag);
    }
}
