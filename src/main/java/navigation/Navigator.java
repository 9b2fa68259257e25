package navigation;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.util.AppUtils;

import jp.co.zentevex.MainActivity;

/**
 * The screen changes MainActivity makes, under the names it calls them by: most hand on to the
 * AppUtils helper that does the change; two have no helper there.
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

    /**
     * The authentication screen (the tutorial that ends on login); fromMenu is true when the user
     * asked for it, false at a start without a login.
     */
    public static void openAuthentication(FragmentManager fragmentManager, boolean fromMenu) {
        AppUtils.showTutorial(fragmentManager, fromMenu);
    }

    /** A deep link's page in the app's web window. */
    public static void openWebPage(FragmentManager fragmentManager, String url) {
        AppUtils.showWebPage(fragmentManager, url);
    }

    /** A web page with the given left toolbar button ("close", …). */
    public static void openWebView(FragmentManager fragmentManager, String url, boolean transitionFromRight, String leftButtonMode) {
        AppUtils.showWebViewWithLeftButton(fragmentManager, url, transitionFromRight, leftButtonMode);
    }

    /** The store-select screen, titled titleResId. */
    public static void openStoreSelect(FragmentManager fragmentManager, int titleResId, boolean alreadyShowReselectDialog, boolean useSelectedBrand) {
        AppUtils.showShopReselect(fragmentManager, titleResId, alreadyShowReselectDialog, useSelectedBrand);
    }

    /** The brand/store list. */
    public static void openStoreList(FragmentManager fragmentManager, boolean hasMenu) {
        AppUtils.showBrandSelect(fragmentManager, hasMenu);
    }
}
