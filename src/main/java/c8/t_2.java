/*
 * Reads UPC-E barcodes as a subclass of r. m decodes six digits from a bit row and builds a
 * six-bit mask from which digits had a match value of 10 or more. The mask is looked up in k to
 * add a leading number-system digit and a trailing digit. i expands the resulting code with s and
 * passes the twelve-digit form to r.j, and q reports UPC_E.
 */
package c8;

public final class t_2 extends r {

    /**
     * Rows are indexed by the number-system digit and columns by the trailing digit; m compares
     * its six-bit mask with each entry.
     */
    public static final int[][] k = {
        {56, 52, 50, 49, 44, 38, 35, 42, 41, 37},
        {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}
    };
    public static final int[] j = {1, 1, 1, 1, 1, 1};

    /**
     * Scratch counts shared by every m call on this instance, which is why m resets them first.
     */
    public final int[] i = new int[4];

    // Expands a UPC-E code into its UPC-A form.
    public static String s(String u) {
        char[] cA = new char[6];
        // Needs at least seven characters. Characters 1 to 6 are the compressed body, and the last
        // of them selects the expansion rule.
        u.getChars(1, 7, cA, 0);
        StringBuilder r = new StringBuilder(12);
        r.append(u.charAt(0));
        char c = cA[5];
        switch (c) {
            // For example, 01234505 has body 123450 and rule digit 0, giving 0, 12, 0, 0000, 345,
            // and the trailing 5 then makes 012000003455.
            case '0':
            case '1':
            case '2':
                r.append(cA, 0, 2);
                r.append(c);
                r.append("0000");
                r.append(cA, 2, 3);
                break;
            case '3':
                r.append(cA, 0, 3);
                r.append("00000");
                r.append(cA, 3, 2);
                break;
            case '4':
                r.append(cA, 0, 4);
                r.append("00000");
                r.append(cA[4]);
                break;
            default:
                r.append(cA, 0, 5);
                r.append("0000");
                r.append(c);
                break;
        }
        // A seven-character input yields eleven digits, because only an eighth character is copied
        // to the end.
        if (u.length() >= 8) {
            r.append(u.charAt(7));
        }
        return r.toString();
    }

    @Override
    public final boolean i(String upce) throws com.google.zxing.FormatException {
        return r.j(s(upce));
    }

    @Override
    public final int[] l(int rowOffset, com.google.zxing.common.BitArray row) throws com.google.zxing.NotFoundException {
        return r.o(
                row,
                rowOffset,
                true,
                j,
                new int[6]
        );
    }

    @Override
    public final int m(
            com.google.zxing.common.BitArray row,
            int[] startRange,
            StringBuilder result) throws com.google.zxing.NotFoundException {
        int[] counters = this.i;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.getSize();
        int position = startRange[1];

        int lgPatternFound = 0;

        // Stops early when the row ends, so fewer than six digits may be appended.
        for (int x = 0; x < 6 && position < end; x++) {
            int bestMatch = r.k(
                    row,
                    counters,
                    position,
                    r.h);
            result.append((char) (bestMatch % 10 + '0'));
            for (int counter : counters) {
                // Moves past the digit by the sum of the counters.
                position += counter;
            }
            if (bestMatch >= 10) {
                // Digit x sets bit 5 - x, so the first digit is the highest bit; matches of 10 or
                // more on digits 0 and 5 give mask 32 + 1 = 33.
                lgPatternFound |= 1 << (5 - x);
            }
        }

        // The parity of the six digits encodes the number system and the check digit.
        determineNumSysAndCheckDigit:
        {
            for (int numSys = 0; numSys <= 1; numSys++) {
                for (int d = 0; d < 10; d++) {
                    // A match at k[numSys][d] prefixes numSys and appends d; a mask equal to
                    // k[1][3] wraps the six digits between 1 and 3.
                    if (lgPatternFound == k[numSys][d]) {
                        result.insert(0, (char) ('0' + numSys));
                        result.append((char) ('0' + d));
                        break determineNumSysAndCheckDigit;
                    }
                }
            }
            // A mask found in neither row means no UPC-E code was read.
            throw com.google.zxing.NotFoundException.getNotFoundInstance();
        }

        // Returns the bit position just after the last digit read.
        return position;
    }

    @Override
    public final com.google.zxing.BarcodeFormat q() {
        return com.google.zxing.BarcodeFormat.UPC_E;
    }

}
