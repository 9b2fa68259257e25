/*
 * Debounced click handler whose kind picks one of three actions on target. Kinds 0 and 1 cast
 * target to FavoriteShopGuidanceFragment, any other kind to StoreSearchFragment, so a kind paired
 * with the wrong fragment throws ClassCastException. Kind 0 builds a transaction showing a new
 * ShopReselectFragment with a toolbar flag in its arguments; kind 1 stores the key_is_main_shown
 * flag and opens the main activity for login; the default copies the search keyword into the
 * fragment's search condition and opens SearchConditionFragment with that condition.
 */
package app.shop.ui;

import android.os.Bundle;

import androidx.fragment.app.p0_2;
import androidx.fragment.app.u_2;
import androidx.lifecycle.n_2;

import app.util.AppUtils;

import jp.co.zentevex.model.SearchCondition;
import jp.co.zentevex.util.AppInfoUtil;

import app.search.SearchConditionFragment;
import app.search.StoreSearchFragment;

import app.webview.DebouncedClickListener;

public final class FragmentLauncher extends DebouncedClickListener {
    public final int kind;
    public final u_2 target;

    public FragmentLauncher(int kind, u_2 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDebouncedClick() {
        switch (kind) {
            case 0: {
                // This fragment's manager, from R(), backs the new transaction.
                FavoriteShopGuidanceFragment fragment = (FavoriteShopGuidanceFragment) target;
                p0_2 manager = fragment.R();
                androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(manager);
                int defaultCode = ShopReselectFragment.DEFAULT_CODE2;
                Bundle bundle = new Bundle();
                // The reselect screen gets its toolbar set up and is told the reselect dialog has
                // not been shown yet.
                bundle.putBoolean("toolbar_setting", true);
                bundle.putBoolean("alreadyShowReselectDialog", false);
                u_2 reselectFragment = new ShopReselectFragment();
                reselectFragment.D0(bundle);
                transaction.f(android.R.id.content, reselectFragment, null, 1);
                transaction.c(null);
                transaction.e(false);
                break;
            }
            case 1: {
                FavoriteShopGuidanceFragment fragment = (FavoriteShopGuidanceFragment) target;
                AppInfoUtil.putBoolean(fragment.P(), "key_is_main_shown", true);
                AppUtils.openMainActivityForLogin(fragment.y0());
                break;
            }
            default: {
                StoreSearchFragment fragment = (StoreSearchFragment) target;
                // Creates the condition on first use so the text can be stored and passed on.
                if (fragment.searchCondition == null) {
                    fragment.searchCondition = new SearchCondition();
                }
                // A null field text clears the condition's text rather than storing "null".
                if (fragment.binding.searchKeyword.getText() != null) {
                    fragment.searchCondition.setText(fragment.binding.searchKeyword.getText().toString());
                } else {
                    fragment.searchCondition.setText(null);
                }
                // The keyboard is hidden before the condition screen is opened.
                fragment.hideKeyboard();
                p0_2 manager = fragment.y0().l();
                SearchCondition condition = fragment.searchCondition;
                androidx.fragment.app.a_2 transaction = androidx.activity.d_2.e(manager, manager);
                u_2 conditionFragment = new SearchConditionFragment();
                Bundle bundle = new Bundle();
                // The condition, including the text just copied, travels to
                // SearchConditionFragment in its arguments.
                bundle.putParcelable("tag_selection_condition", condition);
                conditionFragment.D0(bundle);
                transaction.f(android.R.id.content, conditionFragment, "d", 1);
                transaction.k(conditionFragment, n_2.RESUMED);
                transaction.c(null);
                transaction.e(false);
                break;
            }
        }
    }
}
