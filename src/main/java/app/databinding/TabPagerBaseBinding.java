/*
 * Abstract binding base keeping a container frame, a TabLayout and a ViewPager2, each fixed once a
 * subclass constructor passes them in, with zero observed fields declared to the superclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends androidx.databinding.ViewDataBinding {

  public TabPagerBaseBinding(Object bindingComponent, View root, final FrameLayout container, final TabLayout tabLayout, final ViewPager2 viewPager) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public final FrameLayout container;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;
}
