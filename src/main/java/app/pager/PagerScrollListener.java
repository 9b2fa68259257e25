/*
 * ViewPager2 callback with two behaviours chosen by kind: kind 0 keeps the pager's current item in
 * step with scrolling, and any other kind moves focus when a page is selected.
 */
package app.pager;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.ViewPager2Access;

public final class PagerScrollListener extends ViewPager2.OnPageChangeCallback {
    public final ViewPager2 pager;
    public final int kind;
    public PagerScrollListener(ViewPager2 pager, int kind) {
        this.kind = kind;
        this.pager = pager;
    }
    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            case 0:
                ViewPager2 pager = this.pager;
                // Scroll state 0 is ViewPager2.SCROLL_STATE_IDLE, so the current item is refreshed
                // only once scrolling has settled.
                if (state == 0)
                    ViewPager2Access.updateCurrentItem(pager);

            default:
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                ViewPager2 pager = this.pager;
                // The comparison avoids re-running the new-item handling when the stored item
                // already equals the selected position.
                if (ViewPager2Access.currentItem(pager) != position) {
                    ViewPager2Access.setCurrentItemField(pager, position);
                    ViewPager2Access.onSetNewCurrentItem(pager);
                }
                break;

            default:
                pager = this.pager;
                pager.clearFocus();
                if (pager.hasFocus())
                    ViewPager2Access.recyclerView(pager).requestFocus(2);
                break;
        }
    }
}
