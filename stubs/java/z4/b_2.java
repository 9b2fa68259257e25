// R8 name of com.google.android.material.badge.BadgeState.State: t is the badge number (-1: none).
package z4;

public final class b_2 {
    public int t = -1;
}
