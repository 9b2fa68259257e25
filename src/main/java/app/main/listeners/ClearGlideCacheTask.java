/*
 * AsyncTask that clears Glide's disk cache for an activity it holds only through a weak reference,
 * so a queued task does not keep that activity reachable.
 */
package app.main.listeners;

import android.app.Activity;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

import com.bumptech.glide.util.Util;

public final class ClearGlideCacheTask extends AsyncTask<Void, Void, Void> {

    public final WeakReference<Activity> activityRef;

    public ClearGlideCacheTask(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final Void doInBackground(Void... voids) {
        // Clears Glide's disk cache; this must run off the main thread.
        Glide glide = Glide.get(activityRef.get());
        glide.getClass();
        // clearDiskCache is reached only off the main thread; on the main thread the method throws
        // IllegalArgumentException. AsyncTask runs doInBackground on a worker thread, so the
        // normal path clears the cache and returns null.
        if (Util.isOnBackgroundThread()) {
            glide.clearDiskCache();
            return null;
        }
        throw new IllegalArgumentException("You must call this method on a background thread");
    }
}
