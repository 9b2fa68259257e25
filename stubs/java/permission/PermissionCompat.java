// Stand-in for androidx.core's permission calls under the name the nearest-store map
// (app.shop.ui.LocationMapFragment) calls (R8-named permission.PermissionCompat): check is
// ContextCompat.checkSelfPermission == PERMISSION_GRANTED, requestPermissions is ActivityCompat's.
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PermissionCompat {
    private PermissionCompat() {
    }

    public static boolean check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
