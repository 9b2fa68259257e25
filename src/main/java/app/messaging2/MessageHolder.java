/*
 * Immutable holder for one MessagingClientEvent payload. Loading the class calls
 * MessagingClientEventExtension.newBuilder() once, keeps nothing from it, and sets defaultValue to
 * 0.
 */
package app.messaging2;

import com.google.firebase.messaging.reporting.MessagingClientEvent;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

public final class MessageHolder {
    public static final int defaultValue;
    public final MessagingClientEvent payload;

    static {
        defaultValue = 0;
        MessagingClientEventExtension.newBuilder();
    }

    public MessageHolder(MessagingClientEvent messagePayload) {
        this.payload = messagePayload;
    }
}
