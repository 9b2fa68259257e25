// R8 name of NotificationManagerCompat's API-24 helper: a(manager) is areNotificationsEnabled.
package z;

import android.app.NotificationManager;

public final class j0_2 {
    private j0_2() {
    }

    public static boolean a(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
