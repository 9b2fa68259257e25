// R8 name of the outlined ViewCompat helpers (androidx.core's ViewCompat.Api16Impl): b is
// getFitsSystemWindows. Hands on to the real ViewCompat.
package k0;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class d0_2 {
    private d0_2() {
    }

    /** getFitsSystemWindows. */
    public static boolean b(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}
