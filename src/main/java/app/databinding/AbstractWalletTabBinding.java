/*
 * Base binding holding a FrameLayout container, a TabLayout and a ViewPager2 as public final
 * fields; WalletBinding2 supplies them from its mapped view slots 1, 2 and 3.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractWalletTabBinding extends ViewDataBinding {

  public final FrameLayout container;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  public AbstractWalletTabBinding(final Object component, final View resource,
      final FrameLayout container, final TabLayout tabLayout, final ViewPager2 viewPager) {
    // Zero observed local fields, matching a subclass whose field-change hook returns false.
    super(component, resource, 0);
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

}
