package androidx.activity;

import app.fragment.actions.StoreDetailFragment;
import app.util.AppUtils;

import jp.co.zentevex.MainActivity;

/**
 * The app's posted tasks that R8 merged into one class (androidx.activity.b_2, R8's name), chosen
 * by kind: 17 MainActivity shows the tutorial, the app's start for a user without a login (a web
 * page asked for it, or a login returned no token). 23 the brand select's store search turns to
 * its search page (the empty favourite list asked for a search). 24 the store detail's store is
 * chosen and its menu opened (the detail page asked for the menu, no check-in in the way). Kind 19
 * (Dispatcher, on the brand list) has no work known and does nothing.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 17: {
                MainActivity activity = (MainActivity) target;
                AppUtils.showTutorial(activity.getSupportFragmentManager(), false);
                return;
            }
            case 23: {
                app.brandselect.StoreSearchFragment fragment = (app.brandselect.StoreSearchFragment) target;
                fragment.binding.viewPager.setCurrentItem(0);
                return;
            }
            case 24: {
                ((StoreDetailFragment) target).selectStore();
                return;
            }
            case 21:
                // HomeFragment's start is complete (checkStartupState): the member's soldevan status
                // is refreshed, as onResume does once created and started. (Not the home feed: its
                // answer posts errorLive, whose observer runs checkStartupState again, a loop.)
                ((app.home.HomeFragment) target).refreshSoldevanStatus();
                return;
            case 22:
                // A second after the soldevan notice has come in (AnimationEndListener kind 0), it
                // slides away again.
                ((soldevan.ui.AnimationEndListener) target).fragment.slideInLayout();
                return;
            case 26: {
                // The web page's base info asked for no other screen: the page goes on with its
                // OAuth step, as BaseWebFragment2 does (vm.forwardOAuth(1)).
                app.webview.BaseWebFragment fragment = (app.webview.BaseWebFragment) target;
                new app.webview.EvaluateJsRunnable(fragment, "javascript:vm.forwardOAuth(1)", 1).run();
                return;
            }
            default:
                return;
        }
    }
}
