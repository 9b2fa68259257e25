/*
 * Base binding holding a FrameLayout container, a TabLayout and a ViewPager2 as public final
 * fields, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractWalletPagerBinding extends ViewDataBinding {

  public final FrameLayout container;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  public AbstractWalletPagerBinding(final Object component, final View resource,
      final FrameLayout container,
      final TabLayout tabLayout,
      final ViewPager2 viewPager
  ) {
    // The zero argument means no observable local fields are tracked for this binding.
    super(component, resource, 0);
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

}
