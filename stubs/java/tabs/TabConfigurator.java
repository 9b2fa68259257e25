// R8 name of com.google.android.material.tabs.TabLayout.Tab, as the tab strategies of the cycle's
// code receive it; they keep R8's names because the line limit leaves no room to map them in
// place. It wraps the real tab and hands each call on to it.
package tabs;

import com.google.android.material.tabs.TabLayout;

public class TabConfigurator {

    public final TabLayout.Tab tab;

    public TabConfigurator(TabLayout.Tab tab) {
        this.tab = tab;
    }

    /** setText(CharSequence). */
    public final TabConfigurator setText(CharSequence text) {
        tab.setText(text);
        return this;
    }

    /** setText(int) under the wallet's name. */
    public final TabConfigurator setTextRes(int resId) {
        tab.setText(resId);
        return this;
    }

    /** setText(int) under MultiTask's name. */
    public final TabConfigurator setTextResource(int resId) {
        tab.setText(resId);
        return this;
    }

    /** setText(int) under MultiTaskHandler's name. */
    public final TabConfigurator addTab(int resId) {
        tab.setText(resId);
        return this;
    }
}
