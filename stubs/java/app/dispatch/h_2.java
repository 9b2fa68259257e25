// Stand-in for Play services' deferred lifecycle step (com.google.android.gms.dynamic.zah,
// package-private in play-services-base): one lifecycle call that DeferredLifecycleHelper queues
// until its delegate exists, with the state it belongs to (getMode) and the call itself (onCreate).
package app.dispatch;

public interface h_2 {

    int getMode();

    void onCreate();
}
