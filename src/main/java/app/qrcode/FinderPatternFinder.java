/*
 * Finds QR finder-pattern candidates in a BitMatrix, where a set bit is black. tryToCenterOnEnd
 * takes five run lengths that end at endX on row y and are expected in the ratio 1:1:3:1:1. It
 * re-checks that ratio vertically through the center column, then horizontally through the new
 * center row, then along the up-left/down-right diagonal. It then records the result in
 * possibleCenters, either merging it into a nearby candidate or appending a new one.
 * foundPatternCross and centerFromEnd supply the shared ratio test and center arithmetic, and
 * haveMultiplyConfirmedCenters reads the list to judge whether enough consistent candidates exist.
 */
package app.qrcode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;

/**
 * This class attempts to find finder patterns in a QR Code. Finder patterns are the square
 * markers at three corners of a QR Code.
 */
public final class FinderPatternFinder {
    public static final FinderHelper helper = new FinderHelper();
    public final BitMatrix image;
    /**
     * Candidate FinderPattern objects. tryToCenterOnEnd either replaces an entry with a merged one
     * or appends, so an entry's count is the number of scans that confirmed it.
     */
    public final ArrayList possibleCenters;
    /**
     * Scratch run counts that all three cross-checks in tryToCenterOnEnd reuse, zeroed before each
     * pass. Because each pass overwrites it, one instance must not run that method on two threads
     * at once.
     */
    public final int[] crossCheckStateCount;
    /**
     * Told about each newly appended candidate but not about merges. It may be null.
     */
    public final ResultPointCallback callback;
    public boolean tryHarder;

    public FinderPatternFinder(BitMatrix image, ResultPointCallback callback) {
        this.image = image;
        this.possibleCenters = new ArrayList();
        this.crossCheckStateCount = new int[5];
        this.callback = callback;
    }

    /**
     * Gives the center coordinate of a five-run pattern whose last run ends just before end, by
     * stepping back over runs 4 and 3 and then half of the center run. For counts {1,1,3,1,1} and
     * end 20 this is 20 - 1 - 1 - 1.5 = 16.5.
     */
    public static float centerFromEnd(int[] stateCount, int end) {
        return (float) (end - stateCount[4] - stateCount[3]) - (float) stateCount[2] / 2.0F;
    }

    /**
     * True only when all five runs are nonzero, they sum to at least 7, and each side run is
     * within half a module of one module while the center run is within 1.5 modules of three. For
     * example {2,2,6,2,2} passes with module 2. {2,2,2,2,2} fails: the module is 10/7≈1.43, and
     * the center's |4.29-2|≈2.29 is not under 3×0.71≈2.14.
     */
    public static boolean foundPatternCross(int[] stateCount) {
        int totalModuleSize = 0;

        for (int i = 0; i < 5; ++i) {
            int count = stateCount[i];
            if (count == 0) {
                return false;
            }

            totalModuleSize += count;
        }

        if (totalModuleSize < 7) {
            return false;
        } else {
            float moduleSize = totalModuleSize / 7.0F;
            float maxVariance = moduleSize / 2.0F;
            return Math.abs(moduleSize - stateCount[0]) < maxVariance &&
                    Math.abs(moduleSize - stateCount[1]) < maxVariance &&
                    Math.abs(3.0F * moduleSize - stateCount[2]) < 3.0F * maxVariance &&
                    Math.abs(moduleSize - stateCount[3]) < maxVariance &&
                    Math.abs(moduleSize - stateCount[4]) < maxVariance;
        }
    }

    /**
     * True once at least three candidates have count ≥ 2 and the summed deviation of every
     * candidate's module size from the computed average is at most 5% of the confirmed candidates'
     * total module size.
     */
    public final boolean haveMultiplyConfirmedCenters() {
        int confirmedCount = 0;
        float totalModuleSize = 0.0F;
        int max = this.possibleCenters.size();
        Iterator it = this.possibleCenters.iterator();

        while (it.hasNext()) {
            FinderPattern pattern = (FinderPattern) it.next();
            if (pattern.count >= 2) {
                ++confirmedCount;
                totalModuleSize += pattern.estimatedModuleSize;
            }
        }

        if (confirmedCount < 3) {
            return false;
        } else {
            float average = totalModuleSize / (float) max;
            float totalDeviation = 0.0F;

            FinderPattern pattern;
            for (Iterator iter = this.possibleCenters.iterator();
                 iter.hasNext(); totalDeviation += Math.abs(pattern.estimatedModuleSize - average)) {
                pattern = (FinderPattern) iter.next();
            }

            return totalDeviation <= 0.05F * totalModuleSize;
        }
    }

    /**
     * Runs the three cross-checks and returns false at the first failure, leaving possibleCenters
     * unchanged. It returns true after a merge or an append. stateCount is only read.
     */
    public final boolean tryToCenterOnEnd(int y, int endX, int[] stateCount) {
        int stateCountTotal = stateCount[0] + stateCount[1] + stateCount[2] +
                stateCount[3] + stateCount[4];
        // Column of the center run on row y, which the vertical scan walks along.
        int centerJ = (int) centerFromEnd(stateCount, endX);
        // Caps each side run in the straight cross-checks near the center run's length, so a long
        // white or black stretch stops the scan instead of being counted.
        int maxCount = stateCount[2];
        BitMatrix image = this.image;
        int maxI = image.getHeight();
        int[] crossCheck = this.crossCheckStateCount;

        // Vertical cross-check through the candidate column
        Arrays.fill(crossCheck, 0);
        int i;
        // Scans up from y over the center run. Reaching row -1 at this or any later stage means
        // the pattern touches the top edge, and the check fails.
        for (i = y; i >= 0 && image.get(centerJ, i); --i) {
            ++crossCheck[2];
        }

        float centerI = Float.NaN;
        if (i >= 0) {
            while (i >= 0 && !image.get(centerJ, i) && crossCheck[1] <= maxCount) {
                ++crossCheck[1];
                --i;
            }

            if (i >= 0 && crossCheck[1] <= maxCount) {
                while (i >= 0 && image.get(centerJ, i) && crossCheck[0] <= maxCount) {
                    ++crossCheck[0];
                    --i;
                }

                if (crossCheck[0] <= maxCount) {
                    // Returns to y+1 and extends the center run downward. Reaching the bottom edge
                    // at any stage also fails the check.
                    for (i = y + 1; i < maxI && image.get(centerJ, i); ++i) {
                        ++crossCheck[2];
                    }

                    if (i != maxI) {
                        while (i < maxI && !image.get(centerJ, i) && crossCheck[3] < maxCount) {
                            ++crossCheck[3];
                            ++i;
                        }

                        if (i != maxI && crossCheck[3] < maxCount) {
                            while (i < maxI && image.get(centerJ, i) && crossCheck[4] < maxCount) {
                                ++crossCheck[4];
                                ++i;
                            }

                            // The vertical total must be within 40% of the horizontal one
                            // (|diff|·5 < total·2). For a total of 35, the difference may be at
                            // most 13.
                            if (crossCheck[4] < maxCount &&
                                    Math.abs(crossCheck[0] + crossCheck[1] + crossCheck[2] + crossCheck[3] +
                                            crossCheck[4] - stateCountTotal) * 5 < stateCountTotal * 2 &&
                                    foundPatternCross(crossCheck)) {
                                centerI = centerFromEnd(crossCheck, i);
                            }
                        }
                    }
                }
            }
        }

        if (Float.isNaN(centerI)) {
            return false;
        }

        // Horizontal cross-check through the vertical center
        int row = (int) centerI;
        // Horizontal pass along the row of the vertical center, starting at centerJ. It is the
        // same walk as the vertical pass with x and y swapped.
        Arrays.fill(crossCheck, 0);
        int j;
        for (j = centerJ; j >= 0 && image.get(j, row); --j) {
            ++crossCheck[2];
        }
        int maxJ = image.getWidth();

        float centerX = Float.NaN;
        if (j >= 0) {
            while (j >= 0 && !image.get(j, row) && crossCheck[1] <= maxCount) {
                ++crossCheck[1];
                --j;
            }

            if (j >= 0 && crossCheck[1] <= maxCount) {
                while (j >= 0 && image.get(j, row) && crossCheck[0] <= maxCount) {
                    ++crossCheck[0];
                    --j;
                }

                if (crossCheck[0] <= maxCount) {
                    for (j = centerJ + 1; j < maxJ && image.get(j, row); ++j) {
                        ++crossCheck[2];
                    }

                    if (j != maxJ) {
                        while (j < maxJ && !image.get(j, row) && crossCheck[3] < maxCount) {
                            ++crossCheck[3];
                            ++j;
                        }

                        if (j != maxJ && crossCheck[3] < maxCount) {
                            while (j < maxJ && image.get(j, row) && crossCheck[4] < maxCount) {
                                ++crossCheck[4];
                                ++j;
                            }

                            // Tighter than the vertical pass: the total must be within 20%, so a
                            // total of 35 allows a difference of at most 6.
                            if (crossCheck[4] < maxCount &&
                                    Math.abs(crossCheck[0] + crossCheck[1] + crossCheck[2] + crossCheck[3] +
                                            crossCheck[4] - stateCountTotal) * 5 < stateCountTotal &&
                                    foundPatternCross(crossCheck)) {
                                centerX = centerFromEnd(crossCheck, j);
                            }
                        }
                    }
                }
            }
        }

        if (Float.isNaN(centerX)) {
            return false;
        }

        // Diagonal cross-check, with a looser tolerance than the straight checks
        int column = (int) centerX;
        // Diagonal pass from (column,row) up-left, then down-right. Unlike the straight passes, it
        // caps runs only by the image bounds, and every run must be nonzero.
        Arrays.fill(crossCheck, 0);
        int offset;
        for (offset = 0; row >= offset && column >= offset && image.get(column - offset, row - offset); ++offset) {
            ++crossCheck[2];
        }

        boolean diagonalConfirmed = false;
        if (crossCheck[2] != 0) {
            while (row >= offset && column >= offset && !image.get(column - offset, row - offset)) {
                ++crossCheck[1];
                ++offset;
            }

            if (crossCheck[1] != 0) {
                while (row >= offset && column >= offset && image.get(column - offset, row - offset)) {
                    ++crossCheck[0];
                    ++offset;
                }

                if (crossCheck[0] != 0) {
                    // Starts at 1 so the center pixel, already counted on the up-left walk, is not
                    // counted twice.
                    int step = 1;
                    while (row + step < maxI && column + step < maxJ && image.get(column + step, row + step)) {
                        ++crossCheck[2];
                        ++step;
                    }

                    while (row + step < maxI && column + step < maxJ && !image.get(column + step, row + step)) {
                        ++crossCheck[3];
                        ++step;
                    }

                    if (crossCheck[3] != 0) {
                        while (row + step < maxI && column + step < maxJ && image.get(column + step, row + step)) {
                            ++crossCheck[4];
                            ++step;
                        }

                        if (crossCheck[4] != 0) {
                            int total = 0;
                            boolean allCounted = true;
                            for (int n = 0; n < 5; ++n) {
                                int count = crossCheck[n];
                                if (count == 0) {
                                    allCounted = false;
                                    break;
                                }
                                total += count;
                            }

                            if (allCounted && total >= 7) {
                                float moduleSize = total / 7.0F;
                                // The variance here is module/1.333, about 0.75 module, against
                                // half a module in foundPatternCross. A total of 14 gives module 2
                                // and accepts side runs of 1 to 3.
                                float maxVariance = moduleSize / 1.333F;
                                diagonalConfirmed = Math.abs(moduleSize - crossCheck[0]) < maxVariance &&
                                        Math.abs(moduleSize - crossCheck[1]) < maxVariance &&
                                        Math.abs(moduleSize * 3.0F - crossCheck[2]) < 3.0F * maxVariance &&
                                        Math.abs(moduleSize - crossCheck[3]) < maxVariance &&
                                        Math.abs(moduleSize - crossCheck[4]) < maxVariance;
                            }
                        }
                    }
                }
            }
        }

        if (!diagonalConfirmed) {
            return false;
        }

        // The module size comes from the caller's horizontal stateCount, not from the cross-check
        // counts.
        float estimatedModuleSize = (float) stateCountTotal / 7.0F;

        for (int index = 0; index < this.possibleCenters.size(); ++index) {
            FinderPattern center = (FinderPattern) this.possibleCenters.get(index);
            boolean aboutEquals = false;
            // A candidate matches when both coordinates lie within one module and the sizes differ
            // by at most 1 pixel or by at most the stored size.
            if (Math.abs(centerI - center.y) <= estimatedModuleSize &&
                    Math.abs(centerX - center.x) <= estimatedModuleSize) {
                float moduleSizeDiff = Math.abs(estimatedModuleSize - center.estimatedModuleSize);
                aboutEquals = moduleSizeDiff <= 1.0F || moduleSizeDiff <= center.estimatedModuleSize;
            }

            if (aboutEquals) {
                // Merge with the existing center as a weighted average
                int combinedCount = center.count + 1;
                float count = center.count;
                // Weights the average by confirmation count. A stored x of 100 with count 2 and a
                // new x of 103 gives (200+103)/3 = 101 with count 3. Only the first matching
                // candidate is merged.
                FinderPattern finderPattern = new FinderPattern(
                        (center.x * count + centerX) / combinedCount,
                        (center.y * count + centerI) / combinedCount,
                        (count * center.estimatedModuleSize + estimatedModuleSize) / combinedCount,
                        combinedCount);

                possibleCenters.set(index, finderPattern);

                return true;
            }
        }

        // With no match, appends the candidate with count 1 and notifies the callback.
        FinderPattern point = new FinderPattern(centerX, centerI, estimatedModuleSize, 1);
        possibleCenters.add(point);
        if (callback != null) {
            callback.foundPossibleResultPoint(point);
        }

        return true;
    }
}
