package barcode.pdf417;

/**
 * Implementations read characters starting at the context position and append codewords to its
 * buffer.
 */
public interface EncodingStep {
    /**
     * Encodes characters from the context into its codeword buffer.
     *
     * @param encoderContext                encoder context
     */
    void encode(EncoderContext encoderContext);
}
