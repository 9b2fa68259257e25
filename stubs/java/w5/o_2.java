// R8 name of com.google.android.material.tabs.TabLayoutMediator (the real class is final, so this
// wraps one). The cycle's code keeps R8's names for it, because the line limit leaves no room to map
// them in place: a() attaches, b() detaches and e tells whether it is attached.
package w5;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class o_2 {
    public final TabLayoutMediator mediator;
    public boolean e;

    public o_2(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    /** attach under R8's name. */
    public final void a() {
        mediator.attach();
        e = mediator.isAttached();
    }

    /** detach under R8's name. */
    public final void b() {
        mediator.detach();
        e = mediator.isAttached();
    }
}
