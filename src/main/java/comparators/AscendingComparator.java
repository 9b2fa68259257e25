/*
 * Orders Comparable values in natural order through the shared ASCENDING instance; reversing
 * yields DESCENDING, and reversing that yields ASCENDING again.
 */
package comparators;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class AscendingComparator implements Comparator {
    public static final AscendingComparator ASCENDING = new AscendingComparator();

    @Override
    public final int compare(Object a, Object b) {
        // Non-Comparable arguments fail at these casts; nulls pass them but fail the Kotlin checks
        // below.
        Comparable a2 = (Comparable) a;
        Comparable b2 = (Comparable) b;
        Intrinsics.checkNotNullParameter(a2, "a");
        Intrinsics.checkNotNullParameter(b2, "b");
        return a2.compareTo(b2);
    }

    @Override
    public final Comparator reversed() {
        return DescendingComparator.DESCENDING;
    }
}
