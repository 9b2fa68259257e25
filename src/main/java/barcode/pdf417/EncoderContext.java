/*
 * Holds the state of one encoding run: the input as ISO-8859-1 characters, a read position, the
 * output buffer, the chosen SymbolLayout and mode-switch bookkeeping. Encoders read through
 * currentChar and hasMore, advance position themselves, and call ensureSegment for a large enough
 * layout.
 */
package barcode.pdf417;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
    public final String message;
    public int position;
    public final StringBuilder buffer;
    public SymbolLayout segment;
    public SymbolShapeHint compactionMode;
    public int padding;
    public int lastSwitch;

    public EncoderContext(final String msg) {
        final byte[] bytes = msg.getBytes(StandardCharsets.ISO_8859_1);
        final StringBuilder sb = new StringBuilder(bytes.length);
        for (final byte b : bytes) {
            final char c = (char) (b & 0xff);
            // getBytes replaces characters it cannot map with '?', so a '?' where the input has
            // none means the message cannot be encoded.
            if (c == '?' && msg.charAt(sb.length()) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            sb.append(c);
        }
        message = sb.toString();
        compactionMode = SymbolShapeHint.FORCE_NONE;
        buffer = new StringBuilder(msg.length());
        lastSwitch = -1;
    }

    public int bufferLength() {
        return buffer.length();
    }

    public char currentChar() {
        return message.charAt(position);
    }

    public void ensureSegment(final int length) {
        // A layout is reselected only when none is chosen yet or the length exceeds its maxLength.
        if (segment == null || length > segment.maxLength) {
            segment = SymbolLayout.select(length, compactionMode);
        }
    }

    public void append(final char c) {
        buffer.append(c);
    }

    public boolean hasMore() {
        return position < message.length() - padding;
    }
}
