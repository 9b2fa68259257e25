// Stands in for the access that R8 gave to ViewPager2's package-private members when it moved
// ViewPager2's own page callbacks (current-item updater, focus clearer) and its data-set observer
// into app.pager: the served viewpager2 keeps these members package-private, so the moved code
// reaches them through here.
package androidx.viewpager2.widget;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;

public final class ViewPager2Access {
    private ViewPager2Access() {
    }

    public static void updateCurrentItem(ViewPager2 pager) {
        pager.updateCurrentItem();
    }

    public static int currentItem(ViewPager2 pager) {
        return pager.mCurrentItem;
    }

    public static void setCurrentItemField(ViewPager2 pager, int item) {
        pager.mCurrentItem = item;
    }

    /** ViewPager2's AccessibilityProvider is a private nested class, so its hook is reached by reflection. */
    public static void onSetNewCurrentItem(ViewPager2 pager) {
        Object provider = pager.mAccessibilityProvider;
        try {
            Method hook = Class.forName("androidx.viewpager2.widget.ViewPager2$AccessibilityProvider")
                    .getDeclaredMethod("onSetNewCurrentItem");
            hook.setAccessible(true);
            hook.invoke(provider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setCurrentItemDirty(ViewPager2 pager) {
        pager.mCurrentItemDirty = true;
    }

    public static void notifyDataSetChangeHappened(ViewPager2 pager) {
        pager.mScrollEventAdapter.notifyDataSetChangeHappened();
    }

    public static RecyclerView recyclerView(ViewPager2 pager) {
        return pager.mRecyclerView;
    }

    /**
     * PageAwareAccessibilityProvider.updatePageAccessibilityActions, which the provider's adapter
     * observer (PagerDataObserver of a kind other than 0) runs on a data change; the provider is a
     * private nested class, so it is reached by reflection.
     */
    public static void updatePageAccessibilityActions(Object provider) {
        try {
            Method update = Class.forName("androidx.viewpager2.widget.ViewPager2$PageAwareAccessibilityProvider")
                    .getDeclaredMethod("updatePageAccessibilityActions");
            update.setAccessible(true);
            update.invoke(provider);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
