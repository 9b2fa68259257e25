/*
 * Abstract binding base that stores a frame container, a tab layout and a ViewPager2, and passes
 * zero observable local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FrameTabBindingBase extends ViewDataBinding {
    public final FrameLayout container;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FrameTabBindingBase(Object obj, View view, FrameLayout frameLayout, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(obj, view, 0);
        this.container = frameLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }
}
