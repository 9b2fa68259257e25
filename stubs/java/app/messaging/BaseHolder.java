// Stand-in for Firebase messaging's TopicsSubscriber (package-private in firebase-messaging
// 24.0.1): what subscribes to topics for FirebaseMessaging, built over the topics store with the
// app's metadata, the messaging RPC, a context and the sync executor.
package app.messaging;

import android.content.Context;

import app.config.MessagingSettings;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.ScheduledExecutorService;

public final class BaseHolder {
    private final FirebaseMessaging messaging;
    private final MessagingSettings settings;
    private final PreferenceStore store;
    private final androidx.appcompat.widget.v_2 rpc;
    private final Context context;
    private final ScheduledExecutorService syncExecutor;

    public BaseHolder(FirebaseMessaging messaging, MessagingSettings settings, PreferenceStore store,
                      androidx.appcompat.widget.v_2 rpc, Context context, ScheduledExecutorService syncExecutor) {
        this.messaging = messaging;
        this.settings = settings;
        this.store = store;
        this.rpc = rpc;
        this.context = context;
        this.syncExecutor = syncExecutor;
    }
}
