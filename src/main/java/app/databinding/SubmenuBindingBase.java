/*
 * Abstract base that stores the submenu pager, tab layout and toolbar. Its constructor takes the
 * root view first and the binding component fourth, and reorders them for ViewDataBinding's
 * (component, view, 0) call.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.zentevex.custom_view.CustomToolbar;

public abstract class SubmenuBindingBase extends ViewDataBinding {
    public final ViewPager2 submenuPager;
    public final TabLayout tabLayout;
    public final CustomToolbar toolbar;

    public SubmenuBindingBase(View view, ViewPager2 viewPager2, TabLayout tabLayout, Object obj, CustomToolbar customToolbar) {
        super(obj, view, 0);
        this.submenuPager = viewPager2;
        this.tabLayout = tabLayout;
        this.toolbar = customToolbar;
    }
}
