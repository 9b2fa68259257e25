/*
 * Orders Comparable values from largest to smallest by swapping the operands of compareTo; its
 * reverse is the shared ASCENDING instance.
 */
package comparators;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class DescendingComparator implements Comparator {
    public static final DescendingComparator DESCENDING = new DescendingComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable a2 = (Comparable) a;
        Comparable b2 = (Comparable) b;
        Intrinsics.checkNotNullParameter(a2, "a");
        Intrinsics.checkNotNullParameter(b2, "b");
        // Example: a=1, b=2 gives 2.compareTo(1), which is positive, so 1 sorts after 2.
        return b2.compareTo(a2);
    }

    @Override
    public final Comparator reversed() {
        return AscendingComparator.ASCENDING;
    }
}
