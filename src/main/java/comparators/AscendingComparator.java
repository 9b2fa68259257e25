package comparators;

import io.realm.f_2;

import java.util.Comparator;

/**
 * Natural-order comparator shared as one instance; non-Comparable arguments throw
 * ClassCastException.
 */
public final class AscendingComparator implements Comparator {
    public static final AscendingComparator ASCENDING = new AscendingComparator();

    @Override
    public final int compare(Object a, Object b) {
        Comparable a2 = (Comparable) a;
        Comparable b2 = (Comparable) b;
        f_2.k("a", a2);
        f_2.k("b", b2);
        return a2.compareTo(b2);
    }

    /**
     * Returns the descending singleton, so reversing twice gives back ASCENDING.
     */
    @Override
    public final Comparator reversed() {
        return DescendingComparator.DESCENDING;
    }
}
