package app.progression;

public final class IntRangeProgression extends IntProgression {
    /**
     * 1..0 is empty because first > last.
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
                if (first != intRangeProgression.first || last != intRangeProgression.last) {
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
            // Every empty range hashes to -1, which keeps hashCode consistent with equals.
            return -1;
        }
        // E.g. 2..5 gives 2 * 31 + 5 = 67.
        return (first * 31) + last;
    }

    @Override
    public final boolean isEmpty() {
        return first > last;
    }

    @Override
    public final String toString() {
        return first + ".." + last;
    }
}
