// R8 name of com.google.android.material.badge.BadgeState: a is the overriding state, b the current
// one (see z4.a_2).
package z4;

public final class c_2 {
    public final b_2 a = new b_2();
    public final b_2 b = new b_2();
}
