/*
 * Turns either a JSON array of stamp books or the wallet's cart items into pager fragments and
 * their tab labels. Each constructor sets kind and source before calling createPages, which reads
 * both, and wraps the result in pagerAdapter. configureTab later maps a tab position back to the
 * same entry, so the page order in createPages and the label order in configureTab must match.
 */
package app.wallet;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.ui.list.FragmentPagesAdapter;
import app.webview.ViewPagerWebFragment;

import java.util.ArrayList;
import java.util.List;

import jp.co.zentevex.ua.android.R;

import org.json.JSONArray;
import org.json.JSONObject;

import tabs.TabConfigurator;

public final class TabPagerAdapter extends ViewModel {

    // 0: stamp book pages from a JSON array, 1: wallet pages
    public final int kind;
    /**
     * A JSONArray when kind is 0, otherwise the List from the second constructor, which
     * createPages does not read.
     */
    public final Object source;
    public final FragmentPagesAdapter pagerAdapter;

    public TabPagerAdapter(Fragment parent, JSONArray books) {
        kind = 0;
        source = books;
        pagerAdapter = new FragmentPagesAdapter(parent, createPages());
    }

    /**
     * The wallet pages do not depend on cartItems, so any list, empty or not, yields the same
     * three pages.
     */
    public TabPagerAdapter(Fragment parent, List<?> cartItems) {
        kind = 1;
        source = cartItems;
        pagerAdapter = new FragmentPagesAdapter(parent, createPages());
    }

    public final void configureTab(TabConfigurator configurator, int position) {
        switch (kind) {
            case 0:
                // The position counts only the object entries, matching the pages createPages
                // builds, because createPages drops other entries.
                JSONArray books = (JSONArray) source;
                JSONObject book = null;
                // seen only advances on object entries, because the && skips the comparison
                // otherwise; for entries object A, a string, object B, position 1 picks B.
                for (int i = 0, seen = 0; i < books.length() && book == null; i++) {
                    JSONObject entry = books.optJSONObject(i);
                    if (entry != null && seen++ == position) {
                        book = entry;
                    }
                }
                String name = book.optString("name");
                configurator.setText(name);
                return;
            default:
                switch (position) {
                    case 0:
                        configurator.setTextRes(R.string.ticket_title);
                        break;
                    case 1:
                        configurator.setTextRes(R.string.wallet_stamp_benefit_title);
                        break;
                    case 2:
                        configurator.setTextRes(R.string.wallet_credit_card_title);
                        break;
                }
                return;
        }
    }

    public final ArrayList<Fragment> createPages() {
        switch (kind) {
            case 0: {
                ArrayList<Fragment> fragments = new ArrayList<>();
                JSONArray books = (JSONArray) source;
                // Non-object entries produce no page, so the page count equals the number of
                // object entries.
                for (int i = 0; i < books.length(); i++) {
                    JSONObject book = books.optJSONObject(i);
                    if (book != null) {
                        String url = book.optString("url");
                        Fragment page = ViewPagerWebFragment.newInstance(url);
                        fragments.add(page);
                    }
                }
                return fragments;
            }
            default: {
                ArrayList<Fragment> fragments = new ArrayList<>();

                // The ticket and stamp pages need their own subclasses, so they are created with
                // new and given their URL as a key_web_url argument, while the third page uses the
                // base class factory.
                Bundle ticketArgs = new Bundle();
                ticketArgs.putString("key_web_url", "https://web.example/app/wallet/ticket.html");
                Fragment ticketPage = new TicketWebFragment();
                ticketPage.setArguments(ticketArgs);
                fragments.add(ticketPage);

                Bundle stampArgs = new Bundle();
                stampArgs.putString("key_web_url", "https://web.example/app/wallet/stamps.html");
                Fragment stampPage = new StampWebFragment();
                stampPage.setArguments(stampArgs);
                fragments.add(stampPage);

                fragments.add(ViewPagerWebFragment.newInstance("https://web.example/app/wallet/credit-cards.html"));
                return fragments;
            }
        }
    }
}
