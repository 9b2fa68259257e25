/*
 * Touch listener attached to each switch row by SettingsAdapter; it reads the item it was built
 * for and uses the adapter's fragment for its context and activity.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppInfoUtil;

public final class NotificationSettingsTouchListener implements View.OnTouchListener {
    public final SettingsAdapter adapter;
    public final SettingsItem item;
    public NotificationSettingsTouchListener(SettingsAdapter adapter, SettingsItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    // Touching the push notification switch opens the system notification settings of this app.
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.item.itemId == R.id.nav_push_notification) {
            Fragment fragment = this.adapter.fragment;
            // The system screen is started only when AppInfoUtil.fromContext returns non-null for
            // the fragment's context.
            if (AppInfoUtil.fromContext(fragment.requireContext()) != null) {
                Context context = fragment.requireActivity();
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                // The package name tells the APP_NOTIFICATION_SETTINGS screen which app's settings
                // to show.
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                context.startActivity(intent);
            }
        }
        // Returning false leaves the event unconsumed, so the switch still gets the touch as well.
        return false;
    }
}
