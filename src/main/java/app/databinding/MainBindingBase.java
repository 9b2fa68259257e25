/*
 * Abstract base for the main screen binding that stores its views and the current CartViewModel.
 * MainBinding fills these fields from its slot array and reads mViewModel when it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.menu.CartViewModel;

import jp.co.zentevex.custom_view.CustomTabLayout;

public abstract class MainBindingBase extends ViewDataBinding {
    public final FrameLayout contentFrame;
    public final ImageView leftIcon;
    /**
     * Written by MainBinding.setViewModel and read in its executeBindings; null until a model is
     * set.
     */
    public CartViewModel mViewModel;
    public final ImageView rightIcon;
    public final ConstraintLayout rootLayout;
    public final CustomTabLayout tabLayout;
    public final ViewPager2 viewPager;

    public MainBindingBase(Object obj, View view, ImageView imageView, ImageView imageView2, FrameLayout frameLayout, ConstraintLayout constraintLayout, CustomTabLayout customTabLayout, ViewPager2 viewPager2) {
        // Zero observable local fields are declared, so model changes reach the views only through
        // MainBinding's dirty flags.
        super(obj, view, 0);
        this.leftIcon = imageView;
        this.badgeContainer = imageView;
        this.rightIcon = imageView2;
        this.contentFrame = frameLayout;
        this.rootLayout = constraintLayout;
        this.tabLayout = customTabLayout;
        this.viewPager = viewPager2;
    }

    /**
     * The order bubble (bubble_order, also leftIcon) that MainActivityCallback shows over the
     * order tab with the cart badge.
     */
    public final ImageView badgeContainer;
}
