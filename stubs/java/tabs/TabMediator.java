// R8 name of com.google.android.material.tabs.TabLayoutMediator; the cycle's code keeps R8's
// names because the line limit leaves no room to map them in place. The real mediator is final,
// so this one holds it and hands attach/detach on. The strategy may come under R8's name (a
// method taking R8's TabLayout.Tab) or the real one.
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public class TabMediator {

    public final TabLayoutMediator mediator;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, TabTitleStrategy strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, TabLayoutMediator.TabConfigurationStrategy strategy) {
        this.mediator = new TabLayoutMediator(tabLayout, viewPager, strategy);
    }

    public final void attach() {
        mediator.attach();
    }

    public final void detach() {
        mediator.detach();
    }
}
