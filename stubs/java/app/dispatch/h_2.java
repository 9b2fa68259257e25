// Stand-in, under the R8 name app.dispatch.Dispatcher uses, for a lifecycle step that Google Play
// services' DeferredLifecycleHelper queues until its delegate exists (its zah, obfuscated in
// play-services-base): runs when the delegate is created.
package app.dispatch;

public interface h_2 {
    void onCreate();
}
