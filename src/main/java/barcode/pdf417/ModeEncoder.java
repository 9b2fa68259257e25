/*
 * Character encoder for two value tables chosen by mode, built on AbstractModeEncoder. Mode 0 maps
 * each character to one value, or to a shift value plus one value. Any other mode allows only CR,
 * space, '*', '>', digits and capital letters, at one value each. Mode 1 has its own loop that
 * groups values in threes and its own finish step; other modes defer both to the superclass.
 */
package barcode.pdf417;

import app.dynamite.ConnectionUtil;

public final class ModeEncoder extends encoder.AbstractModeEncoder {
    public final int mode;

    public ModeEncoder(final int m) {
        super(25, 0);
        mode = m;
    }

    @Override
    public void encode(final EncoderContext encoderContext) {
        switch (mode) {
            case 1:
                final StringBuilder buffer = new StringBuilder();
                while (encoderContext.hasMore()) {
                    final char ch = encoderContext.currentChar();
                    encoderContext.position++;
                    encodeChar(ch, buffer);

                    // After every third value the triplet is written and the upcoming text is
                    // checked; when ConnectionUtil.nextMode returns anything other than charSpan()
                    // (3 in mode 1), lastSwitch is set to 0 and the loop stops.
                    if (buffer.length() % 3 == 0 ) {
                        writeTriplet(encoderContext, buffer);
                        if (ConnectionUtil.nextMode(encoderContext.message, encoderContext.position, charSpan()) != charSpan()) {
                            encoderContext.lastSwitch = 0;
                            break;
                        }
                    }
                }
                finish(encoderContext, buffer);
                break;
            default: super.encode(encoderContext);
        }
    }

    @Override
    public void finish(EncoderContext encoderContext, StringBuilder buffer) {
        switch (mode) {
            case 1:
                encoderContext.ensureSegment(encoderContext.bufferLength());
                // c is the capacity left in the chosen layout after what the output buffer already
                // holds.
                final int c = encoderContext.segment.maxLength - encoderContext.bufferLength();
                // Position moves back over the characters still held in buffer; in mode 1 every
                // character adds one value, so buffer length equals that character count.
                encoderContext.position -= buffer.length();
                final String msg = encoderContext.message;
                // Example: one character left and one value of capacity left skips the 254 value;
                // two characters left, or one character with capacity 3, appends it.
                if (msg.length() - encoderContext.padding - encoderContext.position <= 1
                        && c <= 1
                        && msg.length() - encoderContext.padding - encoderContext.position == c) {
                    // at most one character is left and it fills the remaining capacity
                } else {
                    encoderContext.append((char) 254);
                }
                if (encoderContext.lastSwitch < 0) {
                    encoderContext.lastSwitch = 0;
                }
                break;
            default: super.finish(encoderContext, buffer);
        }
    }

    @Override
    public int encodeChar(final char c, final StringBuilder buffer) {
        switch (mode) {
            case 0:
                if (c == ' ') {
                    // Examples: space gives 3, '5' gives 9 and 'a' gives 14.
                    buffer.append((char) 3);
                } else if (c >= '0' && c <= '9') {
                    buffer.append((char) (c - 48 + 4));
                } else if (c >= 'a' && c <= 'z') {
                    buffer.append((char) (c - 97 + 14));
                } else if (c < ' ') {
                    buffer.append((char) 0);
                    buffer.append(c);
                    return 2;
                } else if (c <= '/') {
                    buffer.append((char) 1);
                    buffer.append((char) (c - 33));
                    return 2;
                } else if (c <= '@') {
                    buffer.append((char) 1);
                    buffer.append((char) (c - 58 + 15));
                    return 2;
                } else if (c >= '[' && c <= '_') {
                    buffer.append((char) 1);
                    buffer.append((char) (c - 91 + 22));
                    return 2;
                } else if (c == '`') {
                    buffer.append((char) 2);
                    buffer.append((char) (c - 96));
                    return 2;
                } else if (c <= 'Z') {
                    buffer.append((char) 2);
                    buffer.append((char) (c - 65 + 1));
                    return 2;
                } else if (c <= (char) 127) {
                    buffer.append((char) 2);
                    buffer.append((char) (c - 123 + 27));
                    return 2;
                } else {
                    // characters above 127 are shifted down and encoded again
                    buffer.append((char) 1);
                    buffer.append((char) 30);
                    // Example: 'é' (233) gives 1, 30, then 'i' (105) gives 22, and 3 is returned.
                    return 2 + encodeChar((char) (c - 128), buffer);
                }
                break;
            default:

                if (c == '\r') {
                    buffer.append((char) 0);
                } else if (c == ' ') {
                    buffer.append((char) 3);
                } else if (c == '*') {
                    buffer.append((char) 1);
                } else if (c == '>') {
                    buffer.append((char) 2);
                } else if (c >= '0' && c <= '9') {
                    buffer.append((char) (c - 48 + 4));
                } else if (c >= 'A' && c <= 'Z') {
                    buffer.append((char) (c - 65 + 14));
                } else {
                    ConnectionUtil.rejectCharacter(c);
                }
                break;

        }
        return 1;
    }

    @Override
    public int charSpan() {
        switch (mode) {
            case 0:
                return 2;
            default:
        }
        return 3;
    }

}
