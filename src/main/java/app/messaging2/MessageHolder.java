package app.messaging2;

import app.common.ResultHandler;

/**
 * Holds one MessagePayload. The reference is final, so it is set only at construction.
 */
public final class MessageHolder {
    public static final int defaultValue;
    public final MessagePayload payload;

    static {
        defaultValue = 0;
        new ResultHandler(15);
    }

    public MessageHolder(MessagePayload messagePayload) {
        this.payload = messagePayload;
    }
}
