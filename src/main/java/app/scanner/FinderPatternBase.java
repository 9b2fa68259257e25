/*
 * Base for one-dimensional ZXing readers, with counter, histogram, mean, variance and coordinate
 * arrays allocated once per instance. Its static helpers check and adjust bar-width counters.
 * isFinderPattern tests a run of counters for the share held by its first two and for their
 * spread. incrementMaxCount and decrementMinCount add or remove one count at the index with the
 * largest or smallest error.
 */
package app.scanner;

import com.google.zxing.oned.OneDReader;

public abstract class FinderPatternBase extends OneDReader {

    public final int counts[];
    public final int histogram[];
    public final float means[];
    public final float variances[];
    public final int x[];
    public final int y[];

    /**
     * histogram has eight slots, and x and y each get half that, four.
     */
    public FinderPatternBase() {
        counts = new int[4];
        histogram = new int[8];
        means = new float[4];
        variances = new float[4];
        x = new int[histogram.length/2];
        y = new int[histogram.length/2];
    }

    // The first two counters must make up the expected share of the total, and no counter may be ten times the smallest.
    public static boolean isFinderPattern(int[] counters) {
        // Example: {10, 10, 2, 2} gives f = 20 / 24 ≈ 0.833, inside the range; the largest is 10,
        // the smallest 2, and 10 < 20, so it returns true. All zeros give 0 / 0 = NaN, which fails
        // both bounds and returns false.
        float f = (float) (counters[0] + counters[1]) / (counters[0] + counters[1] + counters[2] + counters[3]);
        if ((f >= 0.7916667F) && (f <= 0.89285713F)) {
            int n = Integer.MAX_VALUE;
            int m = Integer.MIN_VALUE;
            // The scan covers every element, not only the first four used for the ratio.
            for (int i = 0;; i++) {
                if (i >= counters.length) {
                    if (m < 10 * n) {
                        return true;
                    }
                    return false;
                }
                int k = counters[i];
                if (k > m) {
                    m = k;
                }
                if (k < n) {
                    n = k;
                }
            }
        }
        return false;
    }

    /**
     * Ties keep the earliest index, since only a strictly greater error moves the pick. Example:
     * errors {0.1, 0.4, 0.4, 0.2} raise counters[1]. The loop is bounded by counters.length, so
     * errors must be at least that long.
     */
    public static void incrementMaxCount(float[] errors, int[] counters) {
        int i = 0;
        float f = errors[0];
        for (int j = 1;; j++) {
            if (j >= counters.length) {
                counters[i] = (1 + counters[i]);
                return;
            }
            if (errors[j] > f) {
                f = errors[j];
                i = j;
            }
        }
    }

    /**
     * Mirror of the method above: the strictly smallest error, earliest on ties, loses one count.
     * Example: errors {0.3, -0.2, 0.1, -0.2} lower counters[1].
     */
    public static void decrementMinCount(float[] errors, int[] counters) {
        int i = 0;
        float f = errors[0];
        for (int j = 1;; j++) {
            if (j >= counters.length) {
                counters[i] = (-1 + counters[i]);
                return;
            }
            if (errors[j] < f) {
                f = errors[j];
                i = j;
            }
        }
    }
}
