// Stand-in, under its R8 name, for androidx.core's ContextCompat.Api23Impl.getColor, a class
// androidx.core keeps to itself, as the store detail screen (StoreDetailFragment) calls it: a
// color resource in the context's theme.
package a0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class c_2 {
    private c_2() {
    }

    public static int a(Context context, int colorResId) {
        return ContextCompat.getColor(context, colorResId);
    }
}
