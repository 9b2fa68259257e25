/*
 * Abstract base for a dialog layout with cancel, confirm and help buttons above a tab layout and a
 * classic ViewPager.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.wallet.ContentPagerAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerDialogBindingBase extends ViewDataBinding {
    public final Button cancelButton;
    public final MaterialButton confirmButton;
    public final Button helpButton;
    /**
     * Typed as ContentPagerAdapter; the constructor never sets it, so it stays null until
     * something assigns it.
     */
    public ContentPagerAdapter mViewModel;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * The two Button parameters differ only by position: the first becomes cancelButton and the
     * second helpButton, with the MaterialButton between them as confirmButton.
     */
    public ViewPagerDialogBindingBase(Object obj, View view, Button button, MaterialButton materialButton, Button button2, TabLayout tabLayout, ViewPager viewPager) {
        super(obj, view, 0);
        this.cancelButton = button;
        this.confirmButton = materialButton;
        this.helpButton = button2;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
