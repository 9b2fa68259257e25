package app.pager;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerScrollListener extends PageCallback {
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
                // State 0 is ViewPager2's idle state, so e() runs only once scrolling stops.
                if (state == 0)
                    pager.e();

            default:
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (this.kind) {
            case 0:
                ViewPager2 pager = this.pager;
                // Refreshes only when the position actually changes, so selecting the current page
                // again does nothing.
                if (pager.n != position) {
                    pager.n = position;
                    pager.D.refresh();
                }
                break;

            default:
                pager = this.pager;
                // If the pager still holds focus after clearing, focus moves forward (direction 2)
                // to t.
                pager.clearFocus();
                if (pager.hasFocus())
                    pager.t.requestFocus(2);
                break;
        }
    }
}
