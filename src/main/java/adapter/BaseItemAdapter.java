/*
 * Builds each ViewPager page as an ImageView showing one item's image, with the count and items
 * supplied by a subclass. Each page view is its own key object: instantiateItem adds and returns
 * it, destroyItem removes it, and isViewFromObject compares by identity.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import jp.co.zentevex.model.TutorialSlideItem;

/**
 * Pages of a ViewPager, one per item: the tutorial's slides, each its image over the whole page.
 */
public abstract class BaseItemAdapter extends PagerAdapter {

    public abstract int getItemCount();

    public abstract Object getItem(int position);

    @Override
    public int getCount() {
        return getItemCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView page = new ImageView(container.getContext());
        page.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // getItem must return a TutorialSlideItem for every position below getItemCount, or this
        // cast throws ClassCastException.
        int imageRes = ((TutorialSlideItem) getItem(position)).getImageRes();
        // A resource id of 0 means no image, so that page stays an empty ImageView.
        if (imageRes != 0) {
            page.setImageResource(imageRes);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so identity is enough.
        return view == object;
    }
}
