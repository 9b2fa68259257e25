/*
 * Holds a tab layout, a Material toolbar and a ViewPager2 as final fields, set once through the
 * constructor. The class registers no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBindingBase extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;

    /**
     * The arguments go in the order tabs, toolbar, pager. Each has a distinct type, so passing
     * them in the wrong order fails to compile.
     */
    public TabPagerBindingBase(Object bindingComponent, View view, TabLayout tabLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
        super(bindingComponent, view, 0);
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
