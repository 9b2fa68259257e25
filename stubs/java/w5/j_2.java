// R8 name of com.google.android.material.tabs.TabLayout.TabView (the real class is final, so this
// wraps it). MainActivity and its listeners keep R8's names for it, because the line limit leaves no
// room to map them in place: n is the badge shown on the tab (null when none), o the badge's anchor
// view, c() removes the badge and a(view) gets or makes it; the view calls hand on to the tab's view.
package w5;

import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;

public final class j_2 {
    public final TabLayout.Tab tab;
    public z4.a_2 n;
    public Object o;

    public j_2(TabLayout.Tab tab) {
        this.tab = tab;
        BadgeDrawable badge = tab.getBadge();
        this.n = badge == null ? null : new z4.a_2(badge);
        this.o = badge == null ? null : tab.view;
    }

    /** getOrCreateBadge under R8's name. */
    public static z4.a_2 a(j_2 view) {
        view.n = new z4.a_2(view.tab.getOrCreateBadge());
        view.o = view.tab.view;
        return view.n;
    }

    /** removeBadge under R8's name. */
    public final void c() {
        tab.removeBadge();
        n = null;
    }

    public final void setOnTouchListener(View.OnTouchListener listener) {
        tab.view.setOnTouchListener(listener);
    }

    public final void setEnabled(boolean enabled) {
        tab.view.setEnabled(enabled);
    }

    public final void setAlpha(float alpha) {
        tab.view.setAlpha(alpha);
    }
}
