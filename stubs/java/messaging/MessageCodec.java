// Stand-in for firebase-messaging's proto encoder of message events (ProtoEncoderDoNotUse), its
// shared instance.
package messaging;

import common.IncludedLayouts;

public final class MessageCodec {
    public static final IncludedLayouts INSTANCE = new IncludedLayouts();

    private MessageCodec() {
    }
}
