/*
 * Page-change callback whose behaviour is picked by the constructor's integer type: type 1 writes
 * the selected position into a HomeFeedState, any type other than 0 or 1 writes it into a
 * MenuEntry, and type 0 repositions the layout manager's children while scrolling. Target and
 * adapter are plain Object fields cast on each call, so each must hold the class its type expects.
 */
package app.pager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.home.HomeFeedState;
import app.home.SlideHolder;
import app.menu4.BannerViewHolder;
import app.menu4.MenuEntry;

import jp.co.zentevex.util.SetCounterTransaction;

import java.util.Locale;

/*
Page callback that either translates the laid out pages by the transformer's spacing
or stores the selected page in its target.
*/
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final Object target;
    /**
     * Read as the page transformer in type 0; the LinearLayoutManager constructor leaves it null,
     * so scrolling does nothing until it is assigned.
     */
    public Object adapter;
    public final int type;

    public PageChangeListener(RecyclerView.ViewHolder holder, Object obj, int index) {
        this.type = index;
        this.adapter = holder;
        this.target = obj;
    }

    public PageChangeListener(LinearLayoutManager layoutManager) {
        this.type = 0;
        this.target = layoutManager;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int position) {
        switch (this.type) {
            case 0:
                break;
            case 1:
                ((HomeFeedState) this.target).count = position;
                break;
            default:
                ((MenuEntry) this.target).index = position;
                return;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.type) {
            case 0:
                if ((ViewPager2.PageTransformer) this.adapter != null) {
                    float negativeOffset = -positionOffset;
                    int childIndex = 0;
                    LinearLayoutManager layoutManager;
                    while (true) {
                        layoutManager = (LinearLayoutManager) this.target;
                        // Leaving the loop through this check is the normal end, after every
                        // laid-out child has been moved.
                        if (childIndex >= layoutManager.getChildCount()) {
                            return;
                        }
                        View child = layoutManager.getChildAt(childIndex);
                        // A null child breaks out to the exception below instead of being skipped,
                        // so the children before it stay moved and the failure is reported.
                        if (child == null) {
                            break;
                        }
                        // Worked example: position 2, positionOffset 0.25 and a child at adapter
                        // position 3 give offset 3 - 2 - 0.25 = 0.75; with ticketCount 10 and
                        // totalPrice 20 its translation is -(0.75 * (10 * 2 + 20)) = -30 pixels.
                        float offset = layoutManager.getPosition(child) - position + negativeOffset;
                        SetCounterTransaction transformer = (SetCounterTransaction) (ViewPager2.PageTransformer) this.adapter;

                        // The transformer's kind, totalPrice and ticketCount fields are read as
                        // mode, page offset and margin; both mode branches apply the same formula.
                        int mode = transformer.kind;
                        int pageOffset = transformer.totalPrice;
                        int margin = transformer.ticketCount;

                        switch (mode) {
                            case 1: {
                                int slideType = SlideHolder.TYPE;
                                child.setTranslationX(-(offset * (margin * 2 + pageOffset)));
                                break;
                            }
                            default: {
                                int bannerType = BannerViewHolder.DEFAULT_VALUE;
                                child.setTranslationX(-(offset * (margin * 2 + pageOffset)));
                                break;
                            }
                        }
                        childIndex++;
                    }
                    throw new IllegalStateException(
                            String.format(
                                    Locale.US,
                                    "LayoutManager returned a null child at pos %d/%d while transforming pages",
                                    Integer.valueOf(childIndex),
                                    Integer.valueOf(layoutManager.getChildCount())));
                }
                return;
            default:
                return;
        }
    }
}
