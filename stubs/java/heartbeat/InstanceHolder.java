// Stand-in for firebase-common's shared heartbeat information holder: one per process, in instance.
package heartbeat;

public final class InstanceHolder {
    public static InstanceHolder instance;

    public final int state;

    public InstanceHolder(int state) {
        this.state = state;
    }
}
