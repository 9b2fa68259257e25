// Stand-in for Firebase messaging's TopicsStore (package-private in firebase-messaging 24.0.1):
// the store of pending topic operations, over the "com.google.android.gms.appid" preferences. Its
// one instance is cached weakly (instanceRef) and its queue is set once it is built.
package app.messaging;

import android.content.SharedPreferences;

import app.storage.PreferenceQueue;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

public final class PreferenceStore {
    public static WeakReference<PreferenceStore> instanceRef;

    private final SharedPreferences sharedPreferences;
    private final Executor syncExecutor;
    public PreferenceQueue queue;

    public PreferenceStore(SharedPreferences sharedPreferences, Executor syncExecutor) {
        this.sharedPreferences = sharedPreferences;
        this.syncExecutor = syncExecutor;
    }
}
