/*
 * Handles a tap on a menu row by opening the screen for the row's action code. MenuViewHolder.bind
 * picks the code per row; codes are a separate numbering from menu ids, and any code without a
 * case, such as 10, falls to the settings screen. Most screens are added over the activity's
 * content view through the activity's fragment manager and pushed on the back stack, so the menu
 * stays underneath and Back returns to it. Some cases hand off to AppUtils helpers instead.
 */
package app.renravia;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.settings.SettingsFragment;
import app.util.AppUtils;
import app.wallet.UseHistoryFragment;
import app.webview.MainWebFragment;

import jp.co.zentevex.ua.android.R;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * The row this listener belongs to; its owner fragment supplies the activity and the fragment
     * managers.
     */
    public final MenuViewHolder holder;
    /**
     * Action code chosen in MenuViewHolder.bind; the switch in onClick decides what each value
     * opens.
     */
    public final int action;

    public MenuClickListener(MenuViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // member card
                FragmentManager manager = holder.owner.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // add rather than replace keeps the menu fragment alive under the new one;
                // android.R.id.content is the activity's root content view.
                transaction.add(android.R.id.content, new MemberCardFragment(), null);
                // The back-stack entry is what MemberCardFragment.onBackClick later pops.
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }

            case 3:
                // Codes 3 and 4 go through showWebViewWithLeftButton with a back left button,
                // while codes 1 and 9 below use showWebPageWithLeftButton with the same kind of
                // arguments.
                AppUtils.showWebViewWithLeftButton(holder.owner.requireActivity().getSupportFragmentManager(), "https://members.example/app/registration/registration.html?induction=1", true, "back");

                break;
            case 4:
                AppUtils.showWebViewWithLeftButton(holder.owner.requireActivity().getSupportFragmentManager(), "https://members.example/app/authorization/login.html?induction=1", true, "back");

                break;

            case 1:
                AppUtils.showWebPageWithLeftButton(holder.owner.requireActivity().getSupportFragmentManager(), "https://members.example/app/enquate/enquate-list.html", true, "back");
                break;
            case 9:
                AppUtils.showWebPageWithLeftButton(holder.owner.requireActivity().getSupportFragmentManager(), "https://members.example/app/information/allergie-search.html", true, "back");
                break;

            case 5:
                // Opens store reselection titled with select_store_title; both flags are passed as
                // false.
                AppUtils.showShopReselect(holder.owner.requireActivity().getSupportFragmentManager(), R.string.select_store_title, false, false);
                break;

            case 2: {
                // event list
                FragmentManager manager = holder.owner.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                Fragment webViewFragment = new WebViewFragment();
                Bundle webViewArgs = new Bundle();
                // The page address reaches WebViewFragment in its arguments under key_web_url.
                webViewArgs.putString("key_web_url", "https://members.example/app/event/event-list.html");
                webViewFragment.setArguments(webViewArgs);
                transaction.add(android.R.id.content, webViewFragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }

            case 8: {
                // use history
                FragmentManager manager = holder.owner.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // Same add-and-push pattern as the member card, here for UseHistoryFragment.
                transaction.add(android.R.id.content, new UseHistoryFragment(), null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 6: {
                // member info, opened through the fragment's own manager
                FragmentManager manager = holder.owner.getParentFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                Bundle webArgs = new Bundle();
                webArgs.putBoolean("key_new_window", true);
                webArgs.putString("key_web_url", "https://members.example/app/configuration/member-info-confirm.html");
                webArgs.putBoolean("key_transition_from_right", true);
                webArgs.putString("key_left_button_mode", "back");
                Fragment webFragment = new MainWebFragment();
                webFragment.setArguments(webArgs);
                transaction.add(android.R.id.content, webFragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 7:
                // Code 7 passes the activity's manager to AppUtils.showDefaultScreen.
                AppUtils.showDefaultScreen(holder.owner.requireActivity().getSupportFragmentManager());
                break;
            // Reached by code 10, which menu id 9 produces, and by any other code without a case.
            default: {
                // settings
                FragmentManager manager = holder.owner.requireActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                transaction.add(android.R.id.content, new SettingsFragment(), null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
        }
    }
}
