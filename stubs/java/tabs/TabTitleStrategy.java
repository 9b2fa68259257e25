// R8 name of com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy as
// MultiTask and the wallet's adapters implement it (onConfigureTab on R8's TabLayout.Tab); the
// cycle's code keeps R8's names because the line limit leaves no room to map them in place. The
// real callback hands the tab on, wrapped.
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public interface TabTitleStrategy extends TabLayoutMediator.TabConfigurationStrategy {

    void onConfigureTab(TabConfigurator tab, int position);

    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
        onConfigureTab(new TabConfigurator(tab), position);
    }
}
