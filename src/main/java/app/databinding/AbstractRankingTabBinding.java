/*
 * Base binding holding a LinearLayout container, a TabLayout and a ViewPager2 as public final
 * fields, which RankingBinding fills from its mapped view slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractRankingTabBinding extends ViewDataBinding {

  public final LinearLayout container;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  /**
   * Assigns each view exactly once; the third super argument means zero observed local fields.
   */
  public AbstractRankingTabBinding(final Object component, final View resource,
      final LinearLayout container, final TabLayout tabLayout, final ViewPager2 viewPager) {
    super(component, resource, 0);
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

}
