// Stand-in for firebase-encoders' EncodingException: a value the encoder cannot write.
package encoder;

public class EncodeException extends Exception {
    public EncodeException(String message) {
        super(message);
    }
}
