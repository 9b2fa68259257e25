// R8 name of androidx.core.util.ObjectsCompat: a is equals. Hands on to the real one.
package j0;

import androidx.core.util.ObjectsCompat;

public final class b_2 {
    private b_2() {
    }

    /** equals(a, b), null-safe. */
    public static boolean a(Object first, Object second) {
        return ObjectsCompat.equals(first, second);
    }
}
