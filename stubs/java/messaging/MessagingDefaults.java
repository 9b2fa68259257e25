// Stand-in for the firebase-messaging static that R8 left read in splashscreen.MultiTaskHandler.
package messaging;

public final class MessagingDefaults {
    public static final Object DEFAULT = new Object();

    private MessagingDefaults() {
    }
}
