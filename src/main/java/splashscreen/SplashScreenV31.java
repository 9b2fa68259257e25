package splashscreen;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

import io.realm.f_2;

public final class SplashScreenV31 extends SplashScreenHelper {
    public final SplashScreenListener listener;

    public SplashScreenV31(Activity activity) {
        super(activity);
        f_2.k("activity", activity);
        // The listener keeps a reference back to this helper.
        this.listener = new SplashScreenListener(this, activity);
    }

    @Override
    public final void applyTheme() {
        Activity activity = this.activity;
        Resources.Theme theme = activity.getTheme();
        f_2.j("activity.theme", theme);
        applyPostSplashTheme(theme, new TypedValue());
        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(this.listener);
    }
}
