// R8 name of androidx.core.app.ActivityCompat (the permission calls MainActivity makes): d is
// shouldShowRequestPermissionRationale, c requestPermissions.
package z;

import android.app.Activity;

import androidx.core.app.ActivityCompat;

public final class g_2 {
    private g_2() {
    }

    public static boolean d(Activity activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public static void c(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
