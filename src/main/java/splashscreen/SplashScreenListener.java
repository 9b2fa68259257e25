/*
 * Watches the activity's decor view for the system splash-screen view; when one is added it
 * computes window insets against that view's root and then unregisters itself from the decor view,
 * so it handles at most one splash view per registration.
 */
package splashscreen;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenListener implements ViewGroup.OnHierarchyChangeListener {
    public final SplashScreenV31 helper;
    public final Activity activity;

    public SplashScreenListener(SplashScreenV31 helper, Activity activity) {
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final void onChildViewAdded(View decorView, View child) {
        // Other children are ignored and leave the listener installed.
        if (child instanceof SplashScreenView) {
            SplashScreenView splashScreenView = (SplashScreenView) child;
            SplashScreenV31 helper = this.helper;
            // getClass() calls only throw NullPointerException if helper is null.
            helper.getClass();
            Intrinsics.checkNotNullParameter(splashScreenView, "child");
            ApiCompat.noop();
            WindowInsets windowInsets = new WindowInsets.Builder().build();
            Intrinsics.checkNotNullExpressionValue(windowInsets, "Builder().build()");
            // Out-parameter for the locally applied insets, starting at the int extremes instead
            // of zero.
            Rect rect = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            if (windowInsets == splashScreenView.getRootView().computeSystemWindowInsets(windowInsets, rect)) {
                rect.isEmpty();
            }
            helper.getClass();
            ((ViewGroup) this.activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public final void onChildViewRemoved(View decorView, View child) {
    }
}
