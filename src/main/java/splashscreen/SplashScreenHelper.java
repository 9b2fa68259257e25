/*
 * Resolves splash-screen theme attributes of an activity and switches the activity to the theme
 * named by postSplashScreenTheme. All lookups share one TypedValue, each resolveAttribute
 * overwriting it, so applyPostSplashTheme reads only its own result; subclasses reuse that method
 * while replacing applyTheme.
 */
package splashscreen;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

import jp.co.zentevex.ua.android.R;

public class SplashScreenHelper {
    public final Activity activity;

    public SplashScreenHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public void applyTheme() {
        TypedValue typedValue = new TypedValue();
        Resources.Theme theme = this.activity.getTheme();
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, typedValue, true);
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, typedValue, true)) {
            theme.getDrawable(typedValue.resourceId);
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, typedValue, true);
        applyPostSplashTheme(theme, typedValue);
    }

    public final void applyPostSplashTheme(Resources.Theme theme, TypedValue typedValue) {
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int i = typedValue.resourceId;
            // A zero resourceId names no resource, so the current theme is kept.
            if (i != 0) {
                this.activity.setTheme(i);
            }
        }
    }
}
