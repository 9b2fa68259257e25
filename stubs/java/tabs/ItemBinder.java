// Stand-in for Material's TabLayoutMediator.TabConfigurationStrategy under the name
// app.device.store.FavoriteDeleteCallback implements it: bindValue is onConfigureTab, with the
// tab as a tabs.TabConfigurator.
package tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public interface ItemBinder extends TabLayoutMediator.TabConfigurationStrategy {

    void bindValue(TabConfigurator item, int position);

    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
        bindValue(new TabConfigurator(tab), position);
    }
}
