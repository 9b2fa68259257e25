/*
 * Binds either of two home-feed section layouts, picked by the constructor and kept in mode: mode
 * 0 is a campaign pager with a tab indicator and chevrons, and mode 1 is a store list with a
 * header, up to three store slots and a no-store group. The two layouts share fields, so each
 * field's real type depends on mode and uses cast it. In mode 0, bind attaches the mediator and
 * registers a fresh CampaignPageCallback, and unbind must undo both before the holder is bound
 * again.
 */
package app.home;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;

import app.actions.ActionClickListener;
import app.main.listeners.MultiClickListener;
import app.model2.Category;
import app.model2.Ticket2;
import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.AppUtil;
import splashscreen.MultiTaskHandler;

public final class SectionHolder extends TopItemHolder {

    public static final int TYPE;

    public final int mode;

    // mode 0: campaign pager, indicator and chevrons; mode 1: header text and three store slots
    public final View pagerOrTitle, indicatorOrStore1, leftOrStore2, rightOrStore3;

    /**
     * In mode 0 these hold the fragment for the pager adapter and the TabLayoutMediator; in mode 1
     * they hold the no-store TextView and its Group.
     */
    public final Object fragmentOrNoStore, mediatorOrGroup;

    /**
     * Holds the CampaignPageCallback in mode 0 so unbind can unregister it, and the TopAdapter in
     * mode 1.
     */
    public Object callbackOrAdapter;

    static {
        TYPE = 0;
    }

    // 1st constructor
    public SectionHolder(View view, Fragment fm) {
        super(view);
        mode = 0;

        pagerOrTitle = (ViewPager2) view.findViewById(R.id.slide_campaign);
        indicatorOrStore1 = (TabLayout) view.findViewById(R.id.indicator_campaign);
        leftOrStore2 = (ImageView) view.findViewById(R.id.chevron_left);
        rightOrStore3 = (ImageView) view.findViewById(R.id.chevron_right);

        fragmentOrNoStore = fm;

        // The mediator is built once per holder and is only attached and detached across bindings.
        mediatorOrGroup = new TabLayoutMediator((TabLayout) indicatorOrStore1, (ViewPager2) pagerOrTitle, new MultiTaskHandler(6));
    }

    // 2nd constructor
    public SectionHolder(TopAdapter adapter, View view) {
        super(view);
        mode = 1;

        callbackOrAdapter = adapter;

        pagerOrTitle = (TextView) view.findViewById(R.id.head_text);
        indicatorOrStore1 = view.findViewById(R.id.store1);
        leftOrStore2 = view.findViewById(R.id.store2);
        rightOrStore3 = view.findViewById(R.id.store3);
        fragmentOrNoStore = (TextView) view.findViewById(R.id.no_store);
        mediatorOrGroup = (Group) view.findViewById(R.id.group_no_store);

        ((Button) view.findViewById(R.id.search_button))
                .setOnClickListener(new ActionClickListener(5, this));
    }

    @Override
    public final void bind(View view, HomeFeedState item, int position) {
        int visibility, count;

        switch (mode) {
            default:

                // View type 42 is the favourite-stores row, which loads its stores into
                // item.extras on each bind; any other type uses item.extras as already set, and
                // null means no stores.
                if (getItemViewType() == 42) {
                    ((TextView) pagerOrTitle).setText(R.string.home_favorite_stores);
                    ((TextView) fragmentOrNoStore).setText(R.string.home_no_favorite_store);

                    item.getClass();
                    // The favourite stores, nearest to the device first.
                    item.extras = AppUtil.loadFavoriteStores(((CustomApplication) view.getContext().getApplicationContext()).getSearchLocation());
                } else {
                    ((TextView) pagerOrTitle).setText(R.string.home_nearest_stores);
                    ((TextView) fragmentOrNoStore).setText(R.string.home_no_store);
                }
                // Both rows show their stores alike.
                {
                    // No stores hide all three slots and show the no-store message.
                    List<Ticket2> stores = item.extras != null ? item.extras : new ArrayList<>();

                    View[] views =
                            new View[] {indicatorOrStore1, leftOrStore2, rightOrStore3 };

                    // i2 walks the three slots and i3 is the store count. A slot is hidden only
                    // when fewer than three stores exist and its index is not below the count, so
                    // stores.get(i2) is reached only for existing stores; with one store, slot 0
                    // is filled and slots 1 and 2 are hidden.
                    int i2 = 0, i3 = stores.size();
                    do {
                        if (i3 < 3 && i3 < i2 + 1) {
                            views[i2].setVisibility(View.GONE);
                            ++i2;
                        }
                        else {
                            Ticket2 store = stores.get(i2);

                            Category category = AppUtil.findCategory(store.getTypeCode());

                            if (category != null)
                                ((TextView) views[i2].findViewById(R.id.store_type_text_view)).setText(category.getCode());

                            ((TextView) views[i2].findViewById(R.id.store_name_text_view)).setText(store.getName());
                            ((TextView) views[i2].findViewById(R.id.distance_text_view)).setText(store.formatDistance());

                            // A zero label id counts as no status; INVISIBLE rather than GONE
                            // keeps the slot's layout size.
                            if (store.hasSeatStatus() && store.getSeatStatusLabel() != 0) {
                                views[i2].findViewById(R.id.seat_available_view).setVisibility(View.VISIBLE);
                                ((TextView) views[i2].findViewById(R.id.seat_available_view)).setText(store.getSeatStatusLabel());
                            }
                            else views[i2].findViewById(R.id.seat_available_view).setVisibility(View.INVISIBLE);

                            views[i2].setVisibility(View.VISIBLE);
                            views[i2].setOnClickListener(new MultiClickListener(this, 4, store));

                            ++i2;
                        }
                    }
                    while (i2 < 3);

                    visibility = View.GONE;

                    // After the loop i2 is 3, so count is 3 minus the store count and reaches 3
                    // only with no stores; with one store it is 2 and the group stays gone.
                    if ((count = i2 - i3) == 3) {
                        i2 = count;
                        visibility = View.VISIBLE;
                    }

                    ((Group) mediatorOrGroup).setVisibility(visibility);
                }

                break;

            case 0:

                if (item.items == null || item.items.isEmpty())
                    break;

                Fragment fm = (Fragment) fragmentOrNoStore;
                // A new pager adapter is made on every bind from item.items, and len is its item
                // count.
                StampPadPagerAdapter adapter = new StampPadPagerAdapter(fm, item.items);

                int len = adapter.itemCount;

                final boolean single = len == 1;

                ViewPager2 viewPager2 = (ViewPager2) pagerOrTitle;

                viewPager2.setAdapter(adapter);
                // With one page the indicator and both chevrons are hidden; with more, chevron
                // visibility is left to CampaignPageCallback.
                if (!single) ((TabLayout) indicatorOrStore1).setVisibility(View.VISIBLE);
                else {
                    ((TabLayout) indicatorOrStore1).setVisibility(View.GONE);
                    ((ImageView) leftOrStore2).setVisibility(View.GONE);
                    ((ImageView) rightOrStore3).setVisibility(View.GONE);
                }

                ((TabLayoutMediator) mediatorOrGroup).attach();

                callbackOrAdapter = new CampaignPageCallback(this, item, single, len - 1);

                viewPager2.registerOnPageChangeCallback((ViewPager2.OnPageChangeCallback) callbackOrAdapter);

                // item.count holds the last page selected. 0 is skipped because the pager starts
                // there, and false jumps to the page without scrolling.
                if ((len = item.count) > 0)
                    viewPager2.setCurrentItem(len, false);

                break;
        }
    }

    @Override
    public final void unbind() {
        switch (mode) {
            default:
                break;

            case 0:
                TabLayoutMediator mediator = (TabLayoutMediator) mediatorOrGroup;

                // TabLayoutMediator throws if it is attached twice, so detaching here is what lets
                // the next bind attach it again.
                if (mediator != null && mediator.isAttached())
                    mediator.detach();

                ViewPager2 viewPager2 = (ViewPager2) pagerOrTitle;

                if (viewPager2 != null && callbackOrAdapter != null) {
                    viewPager2.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) callbackOrAdapter);

                    // Clearing the field stops a second unbind from unregistering the same
                    // callback.
                    callbackOrAdapter = null;
                }

                break;
        }
    }
}
