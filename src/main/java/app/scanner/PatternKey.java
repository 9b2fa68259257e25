/*
 * Identifies a detected pattern by its id, keeping the raw points and two ResultPoints at the
 * start and end columns on the given row.
 */
package app.scanner;

import com.google.zxing.ResultPoint;

public final class PatternKey {

    public final int id;
    public final int[] points;
    public final ResultPoint[] pairs;

    public PatternKey(int id, int start, int end, int row, int[] points) {
        this.id = id;
        this.points = points;
        pairs = new ResultPoint[]{new ResultPoint(start, (float) row), new ResultPoint(end, (float) row)};
    }

    /**
     * equals and hashCode both use only id, so keys with the same id merge in hash sets and maps
     * even when their points differ.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PatternKey)) {
            return false;
        }
        return this.id == ((PatternKey) other).id;
    }

    @Override
    public final int hashCode() {
        return this.id;
    }
}
