/*
 * Reacts to any adapter change, since DataChangeObserver routes every range callback here: kind 0
 * marks the ViewPager2's current item as dirty and then notifies it of the data-set change, and
 * any other kind refreshes page accessibility actions for its target.
 */
package app.pager;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.ViewPager2Access;

public final class PagerDataObserver extends DataChangeObserver {
    public final Object target;
    public final int kind;

    public PagerDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        switch (this.kind) {
            case 0:
                ViewPager2 pager = (ViewPager2) this.target;
                ViewPager2Access.setCurrentItemDirty(pager);
                ViewPager2Access.notifyDataSetChangeHappened(pager);
                break;

            default:
                ViewPager2Access.updatePageAccessibilityActions(this.target);
                break;
        }
    }
}
