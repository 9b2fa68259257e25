/*
 * Abstract binding base for the store menu. It holds nine views passed in by the subclass
 * constructor, a tenth field that aliases one of them, and a public view model reference that a
 * subclass's setVariable can fill. The superclass is told to watch zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public abstract class SelectStoreMenuBaseBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Null until a subclass stores a view model through setVariable; it is public and mutable.
   */
  public app.menu2.MenuViewModel viewModel;

  public SelectStoreMenuBaseBinding(Object bindingComponent, View root, final Button orderSelectedStoreButton, final Button checkCartButton, final Group group, final FrameLayout container, final TabLayout tabLayout, final ViewPager2 viewPager, final CircularProgressIndicator progressIndicator, final Button reOrderButton, final MaterialButton selectStoreButton) {
    super(bindingComponent, root, 0);
    this.orderSelectedStoreButton = orderSelectedStoreButton;
    this.checkCartButton = checkCartButton;
    this.group = group;
    this.container = container;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.progressIndicator = progressIndicator;
    this.reOrderButton = reOrderButton;
    this.selectStoreButton = selectStoreButton;
    // Gets the same object as reOrderButton, so both fields refer to one button and any change
    // made through either affects it.
    this.closeButton = reOrderButton;
  }

  public final Button orderSelectedStoreButton;
  public final Button checkCartButton;
  public final Group group;
  public final FrameLayout container;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;
  public final CircularProgressIndicator progressIndicator;
  public final Button reOrderButton;
  public final MaterialButton selectStoreButton;
  /** The re_order button under the name MenuFragment reads it by (shown for a shop that takes orders). */
  public final Button closeButton;
}
