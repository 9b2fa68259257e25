package navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;

import jp.co.zentevex.MainActivity;

/**
 * The two screen changes MainActivity makes that AppUtils has no helper for.
 */
public final class Navigator {

    private Navigator() {
    }

    /**
     * The page a tapped push notification links to, in the app's web window.
     */
    public static void openNotificationUrl(FragmentManager fragmentManager, String url) {
        AppUtils.showWebPage(fragmentManager, url);
    }

    /**
     * Starts MainActivity afresh in a task of its own and closes this one, so nothing of the old
     * session stays on the back stack.
     */
    public static void restart(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
