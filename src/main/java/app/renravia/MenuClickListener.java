package app.renravia;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.a_2;
import androidx.fragment.app.p0_2;
import androidx.fragment.app.u_2;

import app.settings.SettingsFragment;
import app.util.AppUtils;
import app.wallet.UseHistoryFragment;
import app.webview.MainWebFragment;

import jp.co.zentevex.ua.android.R;

/**
 * action is a code chosen by MenuViewHolder, not the row's menuId. For example, menuId 13 passes
 * action 2 and menuId 12 passes action 1.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final MenuViewHolder holder;
    public final int action;

    public MenuClickListener(MenuViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Any action without a case opens SettingsFragment, including 10, which the menuId 9 row
        // uses.
        switch (action) {
            case 0: {
                // member card
                p0_2 manager = holder.owner.y0().l();
                a_2 transaction = new a_2(manager);
                transaction.f(android.R.id.content, new MemberCardFragment(), null, 1);
                transaction.c(null);
                transaction.e(false);
                break;
            }

            case 3:
                // Registration (3) and login (4) go through showWebViewWithLeftButton with
                // induction=1. Questionnaire (1) and allergy search (9) go through
                // showWebPageWithLeftButton.
                AppUtils.showWebViewWithLeftButton(holder.owner.y0().l(), "https://members.example/app/registration/registration.html?induction=1", true, "back");

                break;
            case 4:
                AppUtils.showWebViewWithLeftButton(holder.owner.y0().l(), "https://members.example/app/authorization/login.html?induction=1", true, "back");

                break;

            case 1:
                AppUtils.showWebPageWithLeftButton(holder.owner.y0().l(), "https://members.example/app/enquate/enquate-list.html", true, "back");
                break;
            case 9:
                AppUtils.showWebPageWithLeftButton(holder.owner.y0().l(), "https://members.example/app/information/allergie-search.html", true, "back");
                break;

            case 5:
                AppUtils.showShopReselect(holder.owner.y0().l(), R.string.select_store_title, false, false);
                break;

            case 2: {
                // event list
                p0_2 manager = holder.owner.y0().l();
                a_2 transaction = new a_2(manager);
                u_2 webViewFragment = new WebViewFragment();
                Bundle webViewArgs = new Bundle();
                // The URL is put into the arguments before the fragment is added, so it is there
                // when the fragment starts.
                webViewArgs.putString("key_web_url", "https://members.example/app/event/event-list.html");
                webViewFragment.D0(webViewArgs);
                transaction.f(android.R.id.content, webViewFragment, null, 1);
                transaction.c(null);
                transaction.e(false);
                break;
            }

            case 8: {
                // use history
                p0_2 manager = holder.owner.y0().l();
                a_2 transaction = new a_2(manager);
                transaction.f(android.R.id.content, new UseHistoryFragment(), null, 1);
                transaction.c(null);
                transaction.e(false);
                break;
            }
            case 6: {
                // member info, opened through the fragment's own manager
                p0_2 manager = holder.owner.R();
                a_2 transaction = new a_2(manager);
                Bundle webArgs = new Bundle();
                // These keys make member info open as a new window that slides in from the right
                // and shows a back button.
                webArgs.putBoolean("key_new_window", true);
                webArgs.putString("key_web_url", "https://members.example/app/configuration/member-info-confirm.html");
                webArgs.putBoolean("key_transition_from_right", true);
                webArgs.putString("key_left_button_mode", "back");
                u_2 webFragment = new MainWebFragment();
                webFragment.D0(webArgs);
                transaction.f(android.R.id.content, webFragment, null, 1);
                transaction.c(null);
                transaction.e(false);
                break;
            }
            case 7:
                AppUtils.showDefaultScreen(holder.owner.y0().l());
                break;
            default: {
                // settings
                p0_2 manager = holder.owner.y0().l();
                a_2 transaction = new a_2(manager);
                transaction.f(android.R.id.content, new SettingsFragment(), null, 1);
                transaction.c(null);
                transaction.e(false);
                break;
            }
        }
    }
}
