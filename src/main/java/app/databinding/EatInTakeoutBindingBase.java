/*
 * Holds the eat-in and takeout sections and the toolbar of a screen as final fields, filled once
 * by the subclass from its mapped view slots; nothing here observes data.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class EatInTakeoutBindingBase extends ViewDataBinding {
    public final LinearLayout eatInSection;
    public final LinearLayout takeoutSection;
    public final MaterialToolbar toolbar;

    /**
     * Each argument is stored as given, so a null slot becomes a null field.
     */
    public EatInTakeoutBindingBase(Object bindingComponent, View view, LinearLayout eatInSection, LinearLayout takeoutSection, MaterialToolbar toolbar) {
        super(bindingComponent, view, 0);
        this.eatInSection = eatInSection;
        this.takeoutSection = takeoutSection;
        this.toolbar = toolbar;
    }
}
