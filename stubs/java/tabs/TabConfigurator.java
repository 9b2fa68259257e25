// Stand-in for Material's TabLayout.Tab as the tab-title callbacks the app's merged classes
// implement (tabs.ItemBinder) receive it: setText hands on to the real tab.
package tabs;

import com.google.android.material.tabs.TabLayout;

public class TabConfigurator {
    public final TabLayout.Tab tab;

    public TabConfigurator(TabLayout.Tab tab) {
        this.tab = tab;
    }

    public TabConfigurator setText(CharSequence text) {
        tab.setText(text);
        return this;
    }
}
