/*
 * Page-change callback for the campaign pager in SectionHolder: it saves the selected page into
 * item.count, which bind reads to reopen that page, and for multi-page pagers it shows or hides
 * the chevrons at both ends.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

public final class CampaignPageCallback extends ViewPager2.OnPageChangeCallback {

    public final SectionHolder holder;

    public final HomeFeedState item;

    public final boolean singlePage;

    /**
     * Index of the final page, the page count minus one; with three pages it is 2, so page 0 hides
     * the left chevron, page 2 hides the right and page 1 shows both.
     */
    public final int lastIndex;

    public CampaignPageCallback(SectionHolder holder, HomeFeedState item, boolean singlePage, int lastIndex) {
        this.holder = holder;
        this.item = item;
        this.singlePage = singlePage;
        this.lastIndex = lastIndex;
    }

    @Override
    public final void onPageSelected(int position) {
        item.count = position;

        // chevrons stay hidden when there is only one page
        if (!singlePage) {
            ((ImageView) holder.leftOrStore2).setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            ((ImageView) holder.rightOrStore3).setVisibility(position == lastIndex ? View.GONE : View.VISIBLE);
        }
    }
}
