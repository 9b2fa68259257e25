// R8 name of com.google.android.material.tabs.TabLayout.Tab. MainActivity and its listeners keep
// R8's names for it, because the line limit leaves no room to map them in place: g is the tab's
// view (TabView, w5.j_2) and d its position; tab is the real Tab.
package w5;

import com.google.android.material.tabs.TabLayout;

public final class g_2 {
    public final TabLayout.Tab tab;
    public final j_2 g;
    public final int d;

    public g_2(TabLayout.Tab tab) {
        this.tab = tab;
        this.g = new j_2(tab);
        this.d = tab.getPosition();
    }
}
