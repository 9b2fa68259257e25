/*
 * Handles the back key for many screens through one callback class, where the id picks the screen
 * type that target is cast to and what a press does. Some ids call the screen's own onBackClick,
 * and others pop the parent fragment manager's top entry directly. Takeout walks back through its
 * web view's history before leaving, and proxy check-in restores the brightness before popping.
 * Ids 24, 25, 23 and any id without a case all fall to the default web-page branch. The caller
 * must therefore pair each id with a target of the matching type.
 */
package androidx.fragment.app;

import androidx.activity.l_2;

import app.brandselect.BrandSelectFragment;
import app.checkin.ProxyCheckinFragment;
import app.fragment.actions.StoreDetailFragment;
import app.lastorder.LastOrderFragment;
import app.lastorder.LastOrderListFragment;
import app.lastorder.LastOrderMenuDetailFragment;
import app.menu3.MenuItemFragment;
import app.menu3.MenuListFragment;
import app.menu3.SubmenuFragment;
import app.order.MenuTypeFragment;
import app.order.RewardSelectFragment;
import app.order.TakeoutFragment;
import app.search.SearchConditionFragment;
import app.settings.SettingsFragment;
import app.wallet.StampBooksFragment;
import app.wallet.TicketStoreFragment;
import app.wallet.UseHistoryFragment;
import app.wallet.WalletFragment;
import app.webview.BaseWebFragment;
import soldevan.ui.SoldevanFragment;
import soldevan.ui.SoldevanRankingFragment;

/**
 * The back key of the app's screens: R8 merged their OnBackPressedCallbacks into this one class,
 * and the id picks the screen. Each case does what the screen's own back or close button does.
 */
public final class i0_2 extends l_2 {

    /**
     * This is the screen the callback acts on, and its class is fixed by id. No case checks the
     * type before casting.
     */
    public final Object target;
    public final int id;

    /**
     * The enabled flag passes unchanged to the superclass. Target and id are fixed for the
     * callback's life.
     */
    public i0_2(Object target, boolean enabled, int id) {
        super(enabled);
        this.target = target;
        this.id = id;
    }

    @Override
    public void handleOnBackPressed() {
        // If the id and target type do not match, the cast throws ClassCastException on the press,
        // not at construction.
        switch (id) {
            case 1:
                ((SettingsFragment) target).onBackClick();
                return;
            case 2:
                ((StampBooksFragment) target).onBackClick();
                return;
            // Pops directly without calling any method on the screen first, unlike the onBackClick
            // cases.
            case 3:
                ((TicketStoreFragment) target).getParentFragmentManager().popBackStack();
                return;
            case 4:
                ((UseHistoryFragment) target).onBackClick();
                return;
            case 5:
                ((WalletFragment) target).onBackClick();
                return;
            case 6:
                ((SoldevanFragment) target).getParentFragmentManager().popBackStack();
                return;
            case 7:
                ((SoldevanRankingFragment) target).onBackClick();
                return;
            case 8:
                ((SubmenuFragment) target).onBackClick();
                return;
            case 9:
                ((MenuListFragment) target).getParentFragmentManager().popBackStack();
                return;
            case 10:
                ((MenuItemFragment) target).getParentFragmentManager().popBackStack();
                return;
            case 11:
                // As the toolbar's close button (ActionClickListener 14).
                ((BrandSelectFragment) target).getParentFragmentManager().popBackStack();
                return;
            case 12:
                ((app.brandselect.StoreSearchFragment) target).onBackClick();
                return;
            case 13:
                ((MenuTypeFragment) target).getParentFragmentManager().popBackStack();
                return;
            case 14:
                ((RewardSelectFragment) target).onBackClick();
                return;
            case 15: {
                // Back in the page's history, and off the page from its first one.
                TakeoutFragment takeout = (TakeoutFragment) target;
                // Once the binding is gone, the web view is not touched and the press just pops.
                // For example, with history A then B, the first press shows A and the second
                // leaves the screen.
                if (takeout.binding != null && takeout.binding.webView.canGoBack()) {
                    takeout.binding.webView.goBack();
                } else {
                    takeout.getParentFragmentManager().popBackStack();
                }
                return;
            }
            case 16:
                ((LastOrderFragment) target).getParentFragmentManager().popBackStack();
                return;
            case 17:
                ((LastOrderListFragment) target).getParentFragmentManager().popBackStack();
                return;
            case 18:
                ((LastOrderMenuDetailFragment) target).getParentFragmentManager().popBackStack();
                return;
            case 19:
                // As the toolbar's close button (ActionClickListener 22).
                ((SearchConditionFragment) target).getParentFragmentManager().popBackStack();
                return;
            case 20:
                ((app.search.StoreSearchFragment) target).onBackClick();
                return;
            case 21:
                // Clears the detail store, then leaves.
                ((StoreDetailFragment) target).onBackClick();
                return;
            case 22: {
                // As the close button: the screen brightness goes back first.
                ProxyCheckinFragment checkin = (ProxyCheckinFragment) target;
                checkin.applyBrightness();
                checkin.getParentFragmentManager().popBackStack();
                return;
            }
            case 24:
                // TermsWebFragment: its goBack finishes the activity.
            case 25:
            // Case 23 has no branch of its own, so it lands here along with any unknown id. Such a
            // callback's target must be a BaseWebFragment, or the cast fails.
            default:
                ((BaseWebFragment) target).goBack();
                return;
        }
    }
}
