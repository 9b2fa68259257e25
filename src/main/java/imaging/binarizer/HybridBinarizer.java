package imaging.binarizer;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

/**
 * Binarizer that, for images of at least 40 pixels in each dimension, computes a black point for
 * every 8x8 block and thresholds each block against the average of the surrounding 5x5 blocks.
 * Smaller images are thresholded with one global black point taken from a luminance histogram.
 */
public final class HybridBinarizer extends Binarizer {
    /**
     * A shared empty array means a new binarizer allocates no row buffer until first use. The
     * buffer only ever grows, to the image width.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * There are 32 bins of 8 luminance levels each (pixel >> 3). The small-image path and
     * getBlackRow both refill this array, so calls on one instance must not overlap.
     */
    public final int[] histogram;
    public byte[] buffer = EMPTY_BYTES;  // row buffer reused between calls
    public BitMatrix blackMatrix;        // cached result of getBlackMatrix

    public HybridBinarizer(LuminanceSource source) {
        super(source);
        histogram = new int[32];
    }

    @Override
    public HybridBinarizer createBinarizer(LuminanceSource source) {
        return new HybridBinarizer(source);
    }

    @Override
    public BitMatrix getBlackMatrix() {
        // The matrix is computed once per instance. Later calls return the same BitMatrix object.
        if (blackMatrix != null) {
            return blackMatrix;
        }
        LuminanceSource source = getLuminanceSource();
        int width = source.getWidth();
        int height = source.getHeight();
        if (width >= 40 && height >= 40) {
            byte[] source_matrix = source.getMatrix();
            // Block counts round up. For example, width 45 gives 5 full blocks plus a partial one,
            // so 6 blocks.
            int sub_width = width >> 3;
            if ((width & 7) != 0) {
                sub_width++;
            }
            int sub_height = height >> 3;
            if ((height & 7) != 0) {
                sub_height++;
            }
            // Edge blocks are shifted back to start at width - 8 or height - 8, so they overlap
            // the previous block instead of reading past the image. With width 45, block 5 starts
            // at 37, not 40.
            int max_y_offset = height - 8;
            int max_x_offset = width - 8;

            // Black point of every 8x8 block
            int[][] black_points = new int[sub_height][sub_width];
            for (int y = 0; y < sub_height; y++) {
                int y_offset = y << 3;
                if (y_offset > max_y_offset) {
                    y_offset = max_y_offset;
                }
                for (int x = 0; x < sub_width; x++) {
                    int x_offset = x << 3;
                    if (x_offset > max_x_offset) {
                        x_offset = max_x_offset;
                    }
                    int offset = y_offset * width + x_offset;
                    int sum = 0;
                    int min = 255;
                    int max = 0;
                    for (int yy = 0; yy < 8; yy++, offset += width) {
                        for (int xx = 0; xx < 8; xx++) {
                            int pixel = source_matrix[offset + xx] & 0xFF;
                            sum += pixel;
                            if (pixel < min) {
                                min = pixel;
                            }
                            if (pixel > max) {
                                max = pixel;
                            }
                        }
                        // The fast loop leaves yy at 8, so the outer loop ends after its own
                        // increment. min and max then keep the values that passed the 24 limit.
                        if (max - min > 24) {
                            // Contrast is high enough: only the sum of the remaining rows is needed
                            for (yy++, offset += width; yy < 8; yy++, offset += width) {
                                for (int xx = 0; xx < 8; xx++) {
                                    sum += source_matrix[offset + xx] & 0xFF;
                                }
                            }
                        }
                    }
                    // Each block has 64 pixels, so shifting by 6 divides the sum by 64.
                    int average = sum >> 6;
                    if (max - min <= 24) {
                        // Low-contrast block: half its minimum, or the neighbours' black point if the minimum lies below it
                        average = min / 2;
                        // Neighbours exist only off the first block row and column. The left one
                        // counts twice, hence the divisor 4. With left 40, top 20 and top-left 20,
                        // the result is (80+20+20)/4 = 30.
                        if (y > 0 && x > 0) {
                            int neighbor_average = (black_points[y][x - 1] * 2 + black_points[y - 1][x]
                                    + black_points[y - 1][x - 1]) / 4;
                            if (min < neighbor_average) {
                                average = neighbor_average;
                            }
                        }
                    }
                    black_points[y][x] = average;
                }
            }

            // Threshold every block against the average black point of the surrounding 5x5 blocks
            BitMatrix new_matrix = new BitMatrix(width, height);
            for (int y = 0; y < sub_height; y++) {
                int y_offset = y << 3;
                if (y_offset > max_y_offset) {
                    y_offset = max_y_offset;
                }
                // The window centre is clamped to 2..sub_height-3 so all 25 blocks stay inside the
                // grid. height >= 40 guarantees at least 5 block rows. With 6 rows, centres lie in
                // 2..3.
                int top = y < 2 ? 2 : Math.min(y, sub_height - 3);
                for (int x = 0; x < sub_width; x++) {
                    int x_offset = x << 3;
                    if (x_offset > max_x_offset) {
                        x_offset = max_x_offset;
                    }
                    int left = x < 2 ? 2 : Math.min(x, sub_width - 3);
                    int sum = 0;
                    for (int z = -2; z <= 2; z++) {
                        int[] black_row = black_points[top + z];
                        sum = black_row[left - 2] + black_row[left - 1] + black_row[left] + black_row[left + 1]
                                + black_row[left + 2] + sum;
                    }
                    int average = sum / 25;
                    int offset = y_offset * width + x_offset;
                    for (int yy = 0; yy < 8; yy++, offset += width) {
                        for (int xx = 0; xx < 8; xx++) {
                            // Pixels at or below the local average are set in the matrix. The
                            // global path below uses a strict < instead.
                            if ((source_matrix[offset + xx] & 0xFF) <= average) {
                                new_matrix.set(x_offset + xx, y_offset + yy);
                            }
                        }
                    }
                }
            }
            blackMatrix = new_matrix;
        } else {
            int height1 = source.getHeight();
            BitMatrix matrix = new BitMatrix(width, height1);

            if (buffer.length < width) {
                buffer = new byte[width];
            }

            // Quickly calculates the histogram by sampling four rows from the image
            for (int i = 0; i < 32; i++) {
                histogram[i] = 0;
            }
            for (int y = 1; y < 5; y++) {
                // This samples the rows at 1/5, 2/5, 3/5 and 4/5 of the height, using only the
                // middle three fifths of each row. Width 30 samples x = 6..23.
                int row = height1 * y / 5;
                byte[] greyrow = source.getRow(row, buffer);
                int right = (width << 2) / 5;
                for (int x = width / 5; x < right; x++) {
                    int pixel = greyrow[x] & 0xFF;
                    histogram[pixel >> 3]++;
                }
            }
            // estimateThreshold throws NotFoundException, undeclared, when no two separated peaks
            // exist.
            int th = estimateThreshold(histogram);

            byte[] source_matrix = source.getMatrix();
            // Threshold the whole image against the global black point.
            for (int y = 0; y < height1; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    if ((source_matrix[offset + x] & 0xFF) < th) {
                        matrix.set(x, y);
                    }
                }
            }
            blackMatrix = matrix;
        }
        return blackMatrix;
    }

    @Override
    public BitArray getBlackRow(int y, BitArray row) {
        LuminanceSource source = getLuminanceSource();
        int width = source.getWidth();
        // A caller's row that is large enough is reused with all its words cleared. Otherwise a
        // new one is allocated.
        if (row == null || row.getSize() < width) {
            row = new BitArray(width);
        } else {
            int length = row.getBitArray().length;
            for (int i = 0; i < length; i++) {
                row.getBitArray()[i] = 0;
            }
        }

        if (buffer.length < width) {
            buffer = new byte[width];
        }
        int[] hist = this.histogram;
        for (int i = 0; i < 32; i++) {
            hist[i] = 0;
        }
        byte[] lum = source.getRow(y, buffer);
        for (int i = 0; i < width; i++) {
            hist[(lum[i] & 0xFF) >> 3]++;
        }
        int th = estimateThreshold(hist);

        // Rows narrower than 3 pixels have no interior pixel for the filter.
        if (width < 3) {
            // Special case for very small images
            for (int x = 0; x < width; x++) {
                if ((lum[x] & 0xFF) < th) {
                    row.set(x);
                }
            }
        } else {
            int left = lum[0] & 0xFF;
            int center = lum[1] & 0xFF;
            // The filter needs both neighbours, so the first and last pixels are never set. With
            // left 100, centre 80 and right 100, the value is (320-200)/2 = 60, which is then
            // compared with th.
            for (int x = 1; x < width - 1; x++) {
                int right = lum[x + 1] & 0xFF;
                // A simple -1 4 -1 box filter with a weight of 2.
                int mh = ((center << 2) - left - right) / 2;
                if (mh < th) {
                    row.set(x);
                }
                left = center;
                center = right;
            }
        }
        return row;
    }

    /**
     * Returns a luminance threshold from a histogram of 8-level bins, placed in the valley between
     * its two main peaks. It throws NotFoundException, undeclared, when the peaks are too close.
     */
    public static int estimateThreshold(final int[] hist) {
        final int L = hist.length;
        int max_ind = 0;
        int max_val = 0;
        int max_count = 0;

        for (int i = 0; i < L; i++) {
            final int h1 = hist[i];
            if (h1 > max_val) {
                max_ind = i;
                max_val = h1;
            }
            if (h1 > max_count) {
                max_count = h1;
            }
        }

        // Second peak: weighted by the squared distance from the first one
        int b = 0;
        // A bin 4 away with count 10 scores 160 and beats an adjacent bin with count 100, which
        // scores 100.
        int second_max_val = 0;
        for (int i = 0; i < L; i++) {
            int t = i - max_ind;
            int h1 = hist[i] * t * t;
            if (h1 > second_max_val) {
                b = i;
                second_max_val = h1;
            }
        }

        int lmin, lmax;
        if (max_ind > b) {
            lmin = b;
            lmax = max_ind;
        } else {
            lmin = max_ind;
            lmax = b;
        }
        int d1 = lmax - lmin;
        // For 32 bins, L >> 4 is 2, so the peaks must be at least 3 bins apart. This also
        // guarantees the valley loop runs at least once.
        if (d1 > (L >> 4)) {
            // Search the valley between the two peaks for the best threshold
            int x = lmax - 1;
            int y1 = -1;
            for (int i = lmax - 1; i > lmin; i--) {
                int from_min = i - lmin;
                // Low bins score higher, weighted by the distance to lmax and the squared distance
                // from lmin. Starting y1 at -1 lets a score of 0 still be chosen.
                int y = (max_count - hist[i]) * ((lmax - i) * (from_min * from_min));
                if (y > y1) {
                    x = i;
                    y1 = y;
                }
            }

            // This converts the bin to the lowest luminance in it, so bin 12 gives 96.
            return x << 3;
        } else {
            throw sneakyThrow(NotFoundException.getNotFoundInstance());
        }
    }

    // Rethrows the given exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any throwable propagates without a throws clause. The
        // return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

}
