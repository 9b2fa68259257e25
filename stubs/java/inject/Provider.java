// Stand-in for com.google.firebase.inject.Provider under the name splashscreen.MultiTaskHandler
// imports; it is the Firebase provider, so one is handed on wherever Firebase takes a provider.
package inject;

public interface Provider<T> extends com.google.firebase.inject.Provider<T> {
}
