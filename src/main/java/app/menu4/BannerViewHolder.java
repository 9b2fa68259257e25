/*
 * View holder for a banner carousel row: bind fills a ViewPager2 with one page per child of the
 * entry, attaches the TabLayout indicator through o_2, and registers a PageChangeListener, while
 * unbind removes the indicator link and the callback. The pager adapter is built from the owning
 * fragment's child FragmentManager and lifecycle, and the fragment is held through a WeakReference
 * so the holder does not keep it reachable. bind and unbind should alternate, because the callback
 * field holds only the last registered listener.
 */
package app.menu4;

import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;
import java.util.List;

import jp.co.zentevex.ua.android.R;

import jp.co.zentevex.util.SetCounterTransaction;

import app.pager.PageChangeListener;

import app.ui.list.ContentPagerAdapter;

import splashscreen.MultiTaskHandler;

import w5.o_2;

public final class BannerViewHolder extends BaseMenuViewHolder {

    public static final int DEFAULT_VALUE = 0;

    public PageChangeListener pageChangeCallback;

    public final ViewPager2 viewPager;
    public final WeakReference fragmentRef;
    public final o_2 indicatorMediator;

    public BannerViewHolder(View itemView, Fragment fragment) {
        super(itemView);

        this.viewPager = (ViewPager2) itemView.findViewById(R.id.slide);

        TabLayout indicator = (TabLayout) itemView.findViewById(R.id.indicator);
        this.fragmentRef = new WeakReference(fragment);
        this.indicatorMediator = new o_2(indicator, this.viewPager, new MultiTaskHandler(10));
    }

    @Override
    public final void bind(final MenuEntry item) {
        // Nothing is bound when the entry has no children or the fragment has already been
        // collected.
        if (item.children != null && !item.children.isEmpty() && this.fragmentRef.get() != null) {
            Resources resources = this.itemView.getResources();
            int pageMargin = resources.getDimensionPixelOffset(R.dimen.page_margin);
            int pageOffset = resources.getDimensionPixelOffset(R.dimen.slide_offset);

            this.viewPager.setOffscreenPageLimit(2);
            this.viewPager.setPageTransformer(new SetCounterTransaction(pageOffset, pageMargin, 2));
            this.viewPager.setAdapter(
              new ContentPagerAdapter(
                ((Fragment) this.fragmentRef.get()).getChildFragmentManager(),
                ((Fragment) this.fragmentRef.get()).getLifecycle(),
                item.children
              )
            );

            // a() is called only while the e flag is false, and unbind calls b() only while it is
            // true.
            if (!this.indicatorMediator.e) {
                this.indicatorMediator.a();
            }

            // Kept in a field so unbind can remove this exact listener instance.
            this.pageChangeCallback = new PageChangeListener(this, item, 2);
            this.viewPager.registerOnPageChangeCallback(this.pageChangeCallback);
            // A fresh adapter starts at page 0, so only a later saved page is restored, jumping
            // there without animation.
            if (item.index > 0) {
                this.viewPager.setCurrentItem(item.index, false);
            }

        }
    }

    @Override
    public final void unbind() {
        if (this.indicatorMediator != null && this.indicatorMediator.e) {
            this.indicatorMediator.b();
        }

        if (this.pageChangeCallback != null) {
            this.viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
            this.pageChangeCallback = null;
        }

    }
}
