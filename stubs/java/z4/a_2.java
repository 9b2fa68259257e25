// R8 name of com.google.android.material.badge.BadgeDrawable, wrapping the real one. The cart badge
// code (MainActivityCallback) keeps R8's names for its setNumber internals, because the line limit
// leaves no room to map them in place: o is the badge state (o.a the overriding state, o.b the
// current one, each with the number t), m the text helper whose d marks the text width dirty, f()
// hands the number to the real badge (which also updates its bounds, R8's h()).
package z4;

import com.google.android.material.badge.BadgeDrawable;

public final class a_2 {
    public final BadgeDrawable badge;
    public final c_2 o = new c_2();
    public final Text m = new Text();

    public a_2(BadgeDrawable badge) {
        this.badge = badge;
        int number = badge.hasNumber() ? badge.getNumber() : -1;
        o.a.t = number;
        o.b.t = number;
    }

    /** The text helper (TextDrawableHelper): d is textWidthDirty. */
    public static final class Text {
        public boolean d;
    }

    /** onBadgeStateChanged: the number now stored goes to the real badge. */
    public final void f() {
        if (o.b.t < 0) {
            badge.clearNumber();
        } else {
            badge.setNumber(o.b.t);
        }
        m.d = false;
    }

    /** updateCenterAndBounds: the real badge already updated its bounds in setNumber (f). */
    public final void h() {
    }

    public final void invalidateSelf() {
        badge.invalidateSelf();
    }
}
