package constraint;

/**
 * Joins a message and the value it reports, as the mapper's tag errors need.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String message, Object value) {
        return message + value;
    }
}
