package app.main.listeners;

import android.app.Activity;
import android.os.AsyncTask;

import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

import glideutil.ThreadUtil;

public final class ClearGlideCacheTask extends AsyncTask<Void, Void, Void> {

    public final WeakReference<Activity> activityRef;

    public ClearGlideCacheTask(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final Void doInBackground(Void... voids) {
        // Clears Glide's disk cache; this must run off the main thread.
        Glide glide = Glide.b(activityRef.get());
        glide.getClass();
        if (ThreadUtil.isOnBackgroundThread()) {
            glide.k.f.a().clear();
            return null;
        }
        throw new IllegalArgumentException("You must call this method on a background thread");
    }
}
