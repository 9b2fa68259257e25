package app.shop.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import app.util.AppUtils;

import jp.co.zentevex.model.SearchCondition;
import jp.co.zentevex.util.AppInfoUtil;

import app.search.SearchConditionFragment;
import app.search.StoreSearchFragment;

import app.webview.DebouncedClickListener;

/**
 * One listener class for several buttons. kind selects the action and also fixes the type target
 * must have, or the cast throws ClassCastException.
 */
public final class FragmentLauncher extends DebouncedClickListener {
    public final int kind;
    public final Fragment target;

    public FragmentLauncher(int kind, Fragment target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDebouncedClick() {
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 are only valid with a FavoriteShopGuidanceFragment target.
                FavoriteShopGuidanceFragment fragment = (FavoriteShopGuidanceFragment) target;
                FragmentManager manager = fragment.getParentFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                int defaultCode = ShopReselectFragment.DEFAULT_CODE2;
                Bundle bundle = new Bundle();
                // The reselect screen opens with the toolbar setting on and its reselect dialog
                // marked as not yet shown.
                bundle.putBoolean("toolbar_setting", true);
                bundle.putBoolean("alreadyShowReselectDialog", false);
                Fragment reselectFragment = new ShopReselectFragment();
                reselectFragment.setArguments(bundle);
                transaction.add(android.R.id.content, reselectFragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 1: {
                FavoriteShopGuidanceFragment fragment = (FavoriteShopGuidanceFragment) target;
                // Set before leaving, so the flag is already stored when the main activity starts.
                AppInfoUtil.putBoolean(fragment.getContext(), "key_is_main_shown", true);
                AppUtils.openMainActivityForLogin(fragment.requireActivity());
                break;
            }
            default: {
                // Any other kind requires a StoreSearchFragment target.
                StoreSearchFragment fragment = (StoreSearchFragment) target;
                if (fragment.searchCondition == null) {
                    fragment.searchCondition = new SearchCondition();
                }
                // The condition is created on first use. A null keyword is stored as null, not as
                // an empty string.
                if (fragment.binding.searchKeyword.getText() != null) {
                    fragment.searchCondition.setText(fragment.binding.searchKeyword.getText().toString());
                } else {
                    fragment.searchCondition.setText(null);
                }
                fragment.hideKeyboard();
                FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
                SearchCondition condition = fragment.searchCondition;
                FragmentTransaction transaction = manager.beginTransaction();
                Fragment conditionFragment = new SearchConditionFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("tag_selection_condition", condition);
                conditionFragment.setArguments(bundle);
                transaction.add(android.R.id.content, conditionFragment, "d");
                transaction.setMaxLifecycle(conditionFragment, Lifecycle.State.RESUMED);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
        }
    }
}
