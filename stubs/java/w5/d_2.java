// R8 name of com.google.android.material.tabs.TabLayout.OnTabSelectedListener. MainTabSelectedListener
// keeps R8's names for it (b selected, c reselected, a unselected), because the line limit leaves no
// room to map them in place; the real callbacks hand the tab on, wrapped as w5.g_2.
package w5;

import com.google.android.material.tabs.TabLayout;

public interface d_2 extends TabLayout.OnTabSelectedListener {

    /** onTabUnselected under R8's name. */
    void a();

    /** onTabSelected under R8's name. */
    void b(g_2 tab);

    /** onTabReselected under R8's name. */
    void c(g_2 tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        b(new g_2(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
        a();
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
        c(new g_2(tab));
    }
}
