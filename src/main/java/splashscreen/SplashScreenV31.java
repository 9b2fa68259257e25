/*
 * Overrides applyTheme to skip the parent's splash attribute lookups, apply the post-splash theme
 * at once and then register a listener on the decor view that reacts when the system adds its
 * SplashScreenView.
 */
package splashscreen;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenV31 extends SplashScreenHelper {
    public final SplashScreenListener listener;

    public SplashScreenV31(Activity activity) {
        super(activity);
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The listener keeps a reference to this helper, and every applyTheme call registers this
        // same instance.
        this.listener = new SplashScreenListener(this, activity);
    }

    @Override
    public final void applyTheme() {
        Activity activity = this.activity;
        Resources.Theme theme = activity.getTheme();
        Intrinsics.checkNotNullExpressionValue(theme, "activity.theme");
        applyPostSplashTheme(theme, new TypedValue());
        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(this.listener);
    }
}
