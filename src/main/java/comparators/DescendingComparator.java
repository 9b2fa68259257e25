package comparators;

import io.realm.f_2;

import java.util.Comparator;

/**
 * Reverse natural order by swapping the operands; non-Comparable arguments throw
 * ClassCastException.
 */
public final class DescendingComparator implements Comparator {
    public static final DescendingComparator DESCENDING = new DescendingComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable a2 = (Comparable) a;
        Comparable b2 = (Comparable) b;
        f_2.k("a", a2);
        f_2.k("b", b2);
        return b2.compareTo(a2);
    }

    /**
     * Returns ASCENDING, so reversing twice gives back this singleton.
     */
    @Override
    public final Comparator reversed() {
        return AscendingComparator.ASCENDING;
    }
}
