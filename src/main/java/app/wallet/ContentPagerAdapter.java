/*
 * Holds the pages and tab labels for one pager, with kind recording which constructor built it.
 * The reselect constructor gives a single map page, the two-argument constructor gives a pair of
 * fragments for the ticket, use-history or ranking screens, and the Context constructor gives
 * tutorial slide items read from a resource array. The fragment lists are wrapped in a
 * FragmentPagesAdapter kept in delegate, which screens fetch through asAdapter. For each tab,
 * configureTab picks a label with the same kind switch that createPages uses, so the two switches
 * must keep the same page order.
 */
package app.wallet;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.fragment.actions.MapFragment;
import app.ticket.FavoriteTicketFragment;
import app.ticket.NearbyTicketFragment;
import app.ui.list.FragmentPagesAdapter;
import app.ui.list.ListItemsAdapter;
import app.webview.ViewPagerWebFragment;

import java.util.ArrayList;

import jp.co.zentevex.model.TutorialSlideItem;
import jp.co.zentevex.ua.android.R;

import tabs.TabConfigurator;

/**
 * The screens shown create it directly with new rather than through a ViewModelProvider, so each
 * screen instance gets its own adapter.
 */
public class ContentPagerAdapter extends ViewModel {

    /**
     * The two-argument constructor accepts any int, and createPages and configureTab treat every
     * kind other than TICKET_PAGER and USE_HISTORY_PAGER as the ranking case.
     */
    static final int TICKET_PAGER = 0;
    static final int USE_HISTORY_PAGER = 1;
    static final int RESELECT_PAGE = 3;
    static final int TUTORIAL_PAGER = 4;

    public final int kind;
    /**
     * Held as Object because it is a FragmentPagesAdapter or a ListItemsAdapter depending on the
     * constructor, so readers must cast it.
     */
    public final Object delegate;

    public ContentPagerAdapter(Fragment parent, boolean isDialogShown) {
        kind = RESELECT_PAGE;
        delegate = new FragmentPagesAdapter(
            parent, createReselectPages(isDialogShown)
        );
    }

    public ContentPagerAdapter(int kind, Fragment parent) {
        this.kind = kind;
        // kind is assigned first because createPages switches on it; for example TICKET_PAGER
        // yields the favorite page at position 0 and the nearby page at position 1.
        delegate = new FragmentPagesAdapter(parent, createPages());
    }

    /**
     * Creates the tutorial slides from the tutorial image array.
     * @param parent context used to read the resources
     */
    public ContentPagerAdapter(Context parent) {
        kind = TUTORIAL_PAGER;
        ArrayList<TutorialSlideItem> slides = new ArrayList<>();
        // Each array entry becomes one slide in array order, so a three-entry array gives slides
        // at positions 0 to 2.
        TypedArray tutorials = parent.getResources().obtainTypedArray(R.array.tutorial);
        int slideCount = tutorials.length();
        for (int i = 0; i < slideCount; i++) {
            TutorialSlideItem slideItem = new TutorialSlideItem();
            slideItem.setImageRes(tutorials.getResourceId(i, 0)); // Default no image
            slides.add(slideItem);
        }
        // Recycled only after the loop, since a recycled TypedArray must not be read again.
        tutorials.recycle();
        delegate = new ListItemsAdapter(slides);
    }

    /**
     * The cast succeeds only when delegate is a FragmentStateAdapter; the screens shown call it
     * only on instances built by the two-argument constructor.
     */
    public final FragmentStateAdapter asAdapter() {
        return (FragmentStateAdapter) delegate;
    }

    /**
     * The flag travels as a fragment argument, so it is kept when the map fragment is recreated.
     */
    public ArrayList<Fragment> createReselectPages(boolean isDialogShown) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        Bundle args = new Bundle();
        args.putBoolean("alreadyShownReselectDialog", isDialogShown);
        Fragment fragment = new MapFragment();
        fragment.setArguments(args);
        fragments.add(fragment);
        return fragments;
    }

    /**
     * Each call builds new fragment instances, two per kind, and their order fixes which label
     * configureTab gives each position.
     */
    public final ArrayList<Fragment> createPages() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        switch (kind) {
            case TICKET_PAGER:
                Fragment fan = new FavoriteTicketFragment();
                Fragment rec = new NearbyTicketFragment();
                fragments.add(fan);
                fragments.add(rec);
                break;
            case USE_HISTORY_PAGER:
                Fragment takeaway = ViewPagerWebFragment
                    .newInstance("https://web.example/app/wallet/takeout-history.html");
                Fragment usedTickets = ViewPagerWebFragment
                    .newInstance("https://web.example/app/wallet/ticket-history.html");
                fragments.add(takeaway);
                fragments.add(usedTickets);
                break;
            default:
                // any other kind shows the ranking pages
                Fragment monthRank = ViewPagerWebFragment
                    .newInstance("https://web.example/app/mypage/kutulog-ranking.html?season=1");
                Fragment lastRank = ViewPagerWebFragment
                    .newInstance("https://web.example/app/mypage/kutulog-ranking.html?season=2");
                fragments.add(monthRank);
                fragments.add(lastRank);
                break;
        }
        return fragments;
    }

    /**
     * Positions other than 0 and 1 leave the tab untouched; for example USE_HISTORY_PAGER with
     * position 1 gives the used-ticket history title.
     */
    public final void configureTab(TabConfigurator tab, int position) {
        switch (kind) {
            case TICKET_PAGER:
                switch (position) {
                    case 0:
                        tab.setTextRes(R.string.select_favorite_ticket);
                        break;
                    case 1:
                        tab.setTextRes(R.string.select_nearby_store_ticket);
                        break;
                }
                break;
            case USE_HISTORY_PAGER:
                switch (position) {
                    case 0:
                        tab.setTextRes(R.string.wallet_take_away_history_title);
                        break;
                    case 1:
                        tab.setTextRes(R.string.wallet_used_ticket_history_title);
                        break;
                }
                break;
            default:
                switch (position) {
                    case 0:
                        tab.setTextRes(R.string.ranking_in_this_month);
                        break;
                    case 1:
                        tab.setTextRes(R.string.ranking_in_last_month);
                        break;
                }
                break;
        }
    }
}
