// R8 name of com.google.android.gms.common.Feature (a call's required API feature); MainActivity's
// location call lists none.
package t3;

public final class d_2 {
}
