/*
 * Exposes a tab strip, a custom toolbar and a ViewPager2 of a tabbed layout as final fields.
 * Unlike the other bindings here, its constructor takes the root view first and the binding
 * component fourth.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.zentevex.custom_view.CustomToolbar;

public abstract class TabPagerBinding extends androidx.databinding.ViewDataBinding {

  public final TabLayout tabLayout;
  public final CustomToolbar toolbar;
  public final ViewPager2 viewPager;

  public TabPagerBinding(View _root, ViewPager2 viewPager,
      TabLayout tabLayout, Object _bindingComponent, CustomToolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
