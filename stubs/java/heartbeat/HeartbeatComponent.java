// Stand-in for firebase-common's HeartBeatConsumer: a library whose use is reported in heartbeats.
package heartbeat;

public interface HeartbeatComponent {
}
