/*
 * An inclusive int range with step 1. Equality and hashing are by endpoints, and all empty ranges
 * count as equal.
 */
package app.progression;

import kotlin.ranges.IntProgression;

public final class IntRangeProgression extends IntProgression {
    /**
     * Any range with first greater than last is empty; 1..0 is the shared instance.
     */
    public static final IntRangeProgression EMPTY = new IntRangeProgression(1, 0);

    public IntRangeProgression(int startInclusive, int endInclusive) {
        super(startInclusive, endInclusive, 1);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRangeProgression) {
            // All empty ranges are equal
            if (!isEmpty() || !((IntRangeProgression) other).isEmpty()) {
                IntRangeProgression intRangeProgression = (IntRangeProgression) other;
                // Reached only when at least one side is non-empty, so comparing endpoints tells
                // an empty range apart from a non-empty one.
                if (getFirst() != intRangeProgression.getFirst() || getLast() != intRangeProgression.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1, which agrees with equals treating them all as the
            // same.
            return -1;
        }
        // For example, 2..5 hashes to 2*31+5 = 67.
        return (getFirst() * 31) + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }
}
