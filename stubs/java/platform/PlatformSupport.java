// Stand-in for kotlin's PlatformImplementations (kotlin.internal, IMPLEMENTATIONS): the JVM's
// Throwable.addSuppressed, as AppUtils.addSuppressedException calls it.
package platform;

public class PlatformSupport {
    public static final PlatformSupport IMPLEMENTATION = new PlatformSupport();

    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
