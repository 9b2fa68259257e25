/*
 * Builds a BaseHolder for Firebase messaging when run as a Callable. call() first gets a single
 * shared PreferenceStore backed by the "com.google.android.gms.appid" shared preferences. It
 * reuses the store held in PreferenceStore.instanceRef while that has not been collected. The
 * store is then passed, with the messaging, settings, helper, context and executor given to the
 * constructor, to a new BaseHolder.
 */
package app.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.MessagingSettings;
import app.storage.PreferenceQueue;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class AppIdCallable implements Callable {

    public final FirebaseMessaging messaging;
    public final MessagingSettings settings;
    public final androidx.appcompat.widget.v_2 helper;
    public final ScheduledExecutorService executor;
    public final Context context;

    /**
     * The executor arrives as a ScheduledThreadPoolExecutor but is kept as
     * ScheduledExecutorService; call() also uses it for the preference queue.
     */
    public AppIdCallable(Context context, androidx.appcompat.widget.v_2 helper, MessagingSettings settings, FirebaseMessaging messaging, ScheduledThreadPoolExecutor executor) {
        this.context = context;
        this.executor = executor;
        this.messaging = messaging;
        this.settings = settings;
        this.helper = helper;
    }

    @Override
    public final Object call() {
        PreferenceStore store;
        // Reuse the cached store while it is still alive, otherwise build and cache a new one.
        synchronized (PreferenceStore.class) {
            Reference instanceRef = PreferenceStore.instanceRef;
            if (instanceRef != null) {
                store = (PreferenceStore) instanceRef.get();
            } else {
                store = null;
            }
            if (store == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.google.android.gms.appid", 0);
                store = new PreferenceStore(sharedPreferences, this.executor);
                synchronized (store) {
                    store.queue = PreferenceQueue.create(sharedPreferences, this.executor);
                }
                // Only a weak reference is cached, so once nothing keeps the store alive it can be
                // collected, and the next call builds a new one from the same preferences.
                PreferenceStore.instanceRef = new WeakReference<>(store);
            }
        }
        return new BaseHolder(this.messaging, this.settings, store, this.helper, this.context, this.executor);

    }
}
