/*
 * Binds the home feed's slide carousel: a ViewPager2 of content pages built from item.items, with
 * a tab indicator linked through a TabLayoutMediator and the last page restored from item.count.
 * bind attaches the mediator and registers a new PageChangeListener. unbind detaches and
 * unregisters them, and it must run before the next bind because the mediator is reused.
 */
package app.home;

import android.content.res.Resources;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.pager.PageChangeListener;
import app.ui.list.ContentPagerAdapter;
import jp.co.zentevex.ua.android.R;
import jp.co.zentevex.util.SetCounterTransaction;
import splashscreen.MultiTaskHandler;

public final class SlideHolder extends TopItemHolder {

    public static final int TYPE;

    public PageChangeListener pageCallback;

    public final ViewPager2 slide;

    public final androidx.fragment.app.u_2 fragmentManager;

    public final TabLayoutMediator mediator;

    static {
        TYPE = 0;
    }

    public SlideHolder(View view, androidx.fragment.app.u_2 fm) {
        super(view);

        slide = view.findViewById(R.id.slide);
        TabLayout indicator = view.findViewById(R.id.indicator);

        fragmentManager = fm;

        mediator = new TabLayoutMediator(indicator, slide, new MultiTaskHandler(7));
    }

    @Override
    public final void bind(View view, HomeFeedState item, int position) {
        // With no items, the pager gets no new adapter and nothing is attached or registered.
        if (item.items == null || item.items.isEmpty())
            return;

        Resources resources = view.getResources();

        int margin = resources.getDimensionPixelOffset(R.dimen.page_margin);
        int offset = resources.getDimensionPixelOffset(R.dimen.slide_offset);

        // Keeps up to two pages on each side of the current one created.
        slide.setOffscreenPageLimit(2);
        slide.setPageTransformer(new SetCounterTransaction(offset, margin, 1));
        // The pages' fragment manager and lifecycle are both taken from the object passed to the
        // constructor.
        slide.setAdapter(new ContentPagerAdapter(fragmentManager.getChildFragmentManager(), fragmentManager.getLifecycle(), item.items));

        mediator.attach();

        slide.registerOnPageChangeCallback(pageCallback = new PageChangeListener(this, item, 1));

        int page;
        // Page 0 is skipped because a fresh pager already shows it.
        if ((page = item.count) > 0)
            slide.setCurrentItem(page, false);
    }

    @Override
    public final void unbind() {
        if (mediator != null && mediator.isAttached())
            mediator.detach();

        if (slide != null && pageCallback != null) {
            slide.unregisterOnPageChangeCallback(pageCallback);
            pageCallback = null;
        }
    }
}
