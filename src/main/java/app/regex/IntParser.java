/*
 * Parses a decimal string into an Integer, returning null instead of throwing for empty input, a
 * lone sign, any non-digit or a value outside int range. Digits are gathered as a negative number,
 * which can reach Integer.MIN_VALUE, and the sign is flipped at the end unless a minus was read.
 */
package app.regex;

import kotlin.text.CharsKt;

public abstract class IntParser extends NumberParserBase {

    public static final Integer parseIntOrNull(String str) {
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }

        int start = 0;
        boolean negative = false;
        int limit;
        char firstChar = str.charAt(0);

        // A first character at or above '0' goes straight to the digit loop, where non-digits
        // still fail; a lower one may only be a sign.
        if (kotlin.jvm.internal.Intrinsics.compare(firstChar, 48) >= 0) {
            limit = -2147483647;
        } else if (length == 1) {
            return null;
        } else {
            start = 1;
            if (firstChar == '-') {
                negative = true;
                limit = Integer.MIN_VALUE;
            } else {
                if (firstChar != '+') {
                    return null;
                }
                limit = -2147483647;
            }
        }

        int limitForMaxRadix = -59652323;
        int radix = 10;
        int result = 0;
        for (int index = start; index < length; ++index) {
            int digit = Character.digit((int) str.charAt(index), radix);
            if (digit < 0) {
                return null;
            }
            // The bound is tightened once to limit / radix; a second crossing returns null.
            if (result < limitForMaxRadix) {
                if (limitForMaxRadix != -59652323) {
                    return null;
                }

                limitForMaxRadix = limit / radix;
                if (result < limitForMaxRadix) {
                    return null;
                }
            }

            result *= radix;
            // Checked before subtracting so result never passes limit; for example "-42" goes 0,
            // -4, -42 and is returned as is, while "42" returns 42.
            if (result < limit + digit) {
                return null;
            }
            result -= digit;
        }

        return negative ? result : -result;
    }
}
