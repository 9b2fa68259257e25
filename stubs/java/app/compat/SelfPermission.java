// Stand-in for androidx.core's ContextCompat.checkSelfPermission under the name the store map
// (R8-named app.compat.SelfPermission) calls.
package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class SelfPermission {
    private SelfPermission() {
    }

    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
