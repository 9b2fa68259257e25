// Stand-in for zxing's com.google.zxing.datamatrix.encoder.C40Encoder (package-private in zxing
// core 3.5.3), the base that barcode.pdf417.ModeEncoder (zxing's TextEncoder and X12Encoder)
// extends. It works on the app's copy of zxing's EncoderContext, so it is written here with the
// members ModeEncoder uses: C40 encoding of the message (encode), the end-of-data handling
// (finish, zxing's handleEOD), one character's C40 values (encodeChar), the mode number
// (charSpan, zxing's getEncodingMode) and the packing of three values into two codewords
// (writeTriplet, zxing's writeNextTriplet).
package encoder;

import app.dynamite.ConnectionUtil;

import barcode.pdf417.EncoderContext;
import barcode.pdf417.EncodingStep;

public class AbstractModeEncoder implements EncodingStep {

    // The two numbers are the id R8 gave the classes it merged here; zxing's C40Encoder has no
    // such state and they select nothing.
    public AbstractModeEncoder(int mergedClassId, int unused) {
    }

    // zxing's HighLevelEncoder.C40_ENCODATION
    public int charSpan() {
        return 1;
    }

    @Override
    public void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMore()) {
            char c = context.currentChar();
            context.position++;

            int lastCharSize = encodeChar(c, buffer);

            int unwritten = (buffer.length() / 3) * 2;
            int curCodewordCount = context.bufferLength() + unwritten;
            context.ensureSegment(curCodewordCount);
            int available = context.segment.maxLength - curCodewordCount;

            if (!context.hasMore()) {
                // Avoid having a single C40 value in the last triplet
                StringBuilder removed = new StringBuilder();
                if ((buffer.length() % 3) == 2 && available != 2) {
                    lastCharSize = backtrackOneCharacter(context, buffer, removed, lastCharSize);
                }
                while ((buffer.length() % 3) == 1 && (lastCharSize > 3 || available != 1)) {
                    lastCharSize = backtrackOneCharacter(context, buffer, removed, lastCharSize);
                }
                break;
            }

            if ((buffer.length() % 3) == 0) {
                int newMode = ConnectionUtil.nextMode(context.message, context.position, charSpan());
                if (newMode != charSpan()) {
                    // back to ASCII, which latches to the new mode
                    context.lastSwitch = 0;
                    break;
                }
            }
        }
        finish(context, buffer);
    }

    private int backtrackOneCharacter(EncoderContext context, StringBuilder buffer,
                                      StringBuilder removed, int lastCharSize) {
        int count = buffer.length();
        buffer.delete(count - lastCharSize, count);
        context.position--;
        char c = context.currentChar();
        lastCharSize = encodeChar(c, removed);
        // the symbol may get smaller again
        context.segment = null;
        return lastCharSize;
    }

    public static void writeTriplet(EncoderContext context, StringBuilder buffer) {
        int v = (1600 * buffer.charAt(0)) + (40 * buffer.charAt(1)) + buffer.charAt(2) + 1;
        context.append((char) (v / 256));
        context.append((char) (v % 256));
        buffer.delete(0, 3);
    }

    public void finish(EncoderContext context, StringBuilder buffer) {
        int unwritten = (buffer.length() / 3) * 2;
        int rest = buffer.length() % 3;

        int curCodewordCount = context.bufferLength() + unwritten;
        context.ensureSegment(curCodewordCount);
        int available = context.segment.maxLength - curCodewordCount;

        if (rest == 2) {
            buffer.append('\0'); // Shift 1
            while (buffer.length() >= 3) {
                writeTriplet(context, buffer);
            }
            if (context.hasMore()) {
                context.append((char) 254);
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length() >= 3) {
                writeTriplet(context, buffer);
            }
            if (context.hasMore()) {
                context.append((char) 254);
            }
            // the last character is left to ASCII, with no unlatch
            context.position--;
        } else if (rest == 0) {
            while (buffer.length() >= 3) {
                writeTriplet(context, buffer);
            }
            if (available > 0 || context.hasMore()) {
                context.append((char) 254);
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        context.lastSwitch = 0;
    }

    public int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append('\3');
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) (c - 48 + 4));
            return 1;
        }
        if (c >= 'A' && c <= 'Z') {
            sb.append((char) (c - 65 + 14));
            return 1;
        }
        if (c < ' ') {
            sb.append('\0'); // Shift 1
            sb.append(c);
            return 2;
        }
        if (c <= '/') {
            sb.append('\1'); // Shift 2
            sb.append((char) (c - 33));
            return 2;
        }
        if (c <= '@') {
            sb.append('\1'); // Shift 2
            sb.append((char) (c - 58 + 15));
            return 2;
        }
        if (c <= '_') {
            sb.append('\1'); // Shift 2
            sb.append((char) (c - 91 + 22));
            return 2;
        }
        if (c <= 127) {
            sb.append('\2'); // Shift 3
            sb.append((char) (c - 96));
            return 2;
        }
        sb.append("\1\u001e"); // Shift 2, Upper Shift
        return 2 + encodeChar((char) (c - 128), sb);
    }

    /** The QR code of text as a width by height bitmap (journeyapps' BarcodeEncoder, merged here by R8). */
    public static android.graphics.Bitmap encodeBitmap(String text, int width, int height) throws com.google.zxing.WriterException {
        return new com.journeyapps.barcodescanner.BarcodeEncoder().encodeBitmap(text, com.google.zxing.BarcodeFormat.QR_CODE, width, height);
    }
}
