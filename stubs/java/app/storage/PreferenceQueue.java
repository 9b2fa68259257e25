// Stand-in for Firebase messaging's SharedPreferencesQueue (package-private in firebase-messaging
// 24.0.1), here as the topic operation queue its TopicsStore keeps: the items saved under
// "topic_operation_queue", comma-separated, loaded into memory when the queue is created.
package app.storage;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class PreferenceQueue {
    private static final String QUEUE_NAME = "topic_operation_queue";
    private static final String SEPARATOR = ",";

    private final SharedPreferences sharedPreferences;
    private final Executor syncExecutor;
    private final ArrayDeque<String> items = new ArrayDeque<>();

    private PreferenceQueue(SharedPreferences sharedPreferences, Executor syncExecutor) {
        this.sharedPreferences = sharedPreferences;
        this.syncExecutor = syncExecutor;
    }

    public static PreferenceQueue create(SharedPreferences sharedPreferences, Executor syncExecutor) {
        PreferenceQueue queue = new PreferenceQueue(sharedPreferences, syncExecutor);
        queue.load();
        return queue;
    }

    private void load() {
        synchronized (items) {
            items.clear();
            String saved = sharedPreferences.getString(QUEUE_NAME, "");
            // A saved queue always ends with the separator; anything else holds no items.
            if (TextUtils.isEmpty(saved) || !saved.contains(SEPARATOR)) {
                return;
            }
            for (String item : saved.split(SEPARATOR, -1)) {
                if (!TextUtils.isEmpty(item)) {
                    items.add(item);
                }
            }
        }
    }
}
