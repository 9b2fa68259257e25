package pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * A page transformer of the app's carousels (SetCounterTransaction's page kinds).
 */
public interface PagerCallback extends ViewPager2.PageTransformer {
}
