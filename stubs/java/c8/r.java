package c8;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.OneDReader;

/*
 * Stand-in for zxing's com.google.zxing.oned.UPCEANReader, under the R8 names that c8.t_2 (zxing's
 * UPCEReader) uses. zxing's class cannot be extended from outside its package (getBarcodeFormat and
 * these helpers are package-private there), so the members t_2 calls are written here after it;
 * reading and matching the bar widths is left to zxing's OneDReader.
 */
public abstract class r {

    // MAX_AVG_VARIANCE and MAX_INDIVIDUAL_VARIANCE
    private static final float AVG = 0.48f;
    private static final float INDIVIDUAL = 0.7f;

    // L_AND_G_PATTERNS: the L patterns of the digits 0-9, then their G patterns (each L pattern
    // reversed) as 10-19
    static final int[][] h;

    static {
        int[][] l = {{3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
                {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
        h = new int[20][];
        for (int d = 0; d < 10; d++) {
            h[d] = l[d];
            h[d + 10] = new int[] {l[d][3], l[d][2], l[d][1], l[d][0]};
        }
    }

    // checkChecksum
    public abstract boolean i(String s) throws FormatException;

    // decodeEnd
    public abstract int[] l(int endStart, BitArray row) throws NotFoundException;

    // decodeMiddle
    public abstract int m(BitArray row, int[] startRange, StringBuilder result) throws NotFoundException;

    // getBarcodeFormat
    public abstract BarcodeFormat q();

    // checkStandardUPCEANChecksum: the last digit is the check digit of the digits before it
    static boolean j(CharSequence s) throws FormatException {
        int length = s.length();
        if (length == 0) {
            return false;
        }
        int check = Character.digit(s.charAt(length - 1), 10);
        int sum = 0;
        for (int x = length - 2; x >= 0; x -= 2) {
            int digit = s.charAt(x) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        sum *= 3;
        for (int x = length - 3; x >= 0; x -= 2) {
            int digit = s.charAt(x) - '0';
            if (digit < 0 || digit > 9) {
                throw FormatException.getFormatInstance();
            }
            sum += digit;
        }
        return (1000 - sum) % 10 == check;
    }

    // findGuardPattern: start and end of the first run of bars from rowOffset that matches pattern
    static int[] o(BitArray row, int rowOffset, boolean whiteFirst, int[] pattern, int[] counters)
            throws NotFoundException {
        int width = row.getSize();
        rowOffset = whiteFirst ? row.getNextUnset(rowOffset) : row.getNextSet(rowOffset);
        int counterPosition = 0;
        int patternStart = rowOffset;
        int patternLength = pattern.length;
        boolean isWhite = whiteFirst;
        for (int x = rowOffset; x < width; x++) {
            if (row.get(x) != isWhite) {
                counters[counterPosition]++;
            } else {
                if (counterPosition == patternLength - 1) {
                    if (Bars.variance(counters, pattern) < AVG) {
                        return new int[] {patternStart, x};
                    }
                    patternStart += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, counterPosition - 1);
                    counters[counterPosition - 1] = 0;
                    counters[counterPosition] = 0;
                    counterPosition--;
                } else {
                    counterPosition++;
                }
                counters[counterPosition] = 1;
                isWhite = !isWhite;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    // decodeDigit: index of the pattern that best matches the bars at rowOffset
    static int k(BitArray row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        Bars.record(row, rowOffset, counters);
        float bestVariance = AVG;
        int bestMatch = -1;
        for (int x = 0; x < patterns.length; x++) {
            float variance = Bars.variance(counters, patterns[x]);
            if (variance < bestVariance) {
                bestVariance = variance;
                bestMatch = x;
            }
        }
        if (bestMatch >= 0) {
            return bestMatch;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    // OneDReader's recordPattern and patternMatchVariance are protected: reached through a subclass
    private abstract static class Bars extends OneDReader {
        static void record(BitArray row, int start, int[] counters) throws NotFoundException {
            recordPattern(row, start, counters);
        }

        static float variance(int[] counters, int[] pattern) {
            return patternMatchVariance(counters, pattern, INDIVIDUAL);
        }
    }
}
