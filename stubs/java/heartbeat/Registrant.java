// Stand-in for a firebase-common interface that splashscreen.MultiTaskHandler implements; none of
// its members is called.
package heartbeat;

public interface Registrant {
}
