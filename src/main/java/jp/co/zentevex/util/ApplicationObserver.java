/*
 * Keeps a flag that is true from a stop event until the next start event, and posts a RefreshEvent
 * on the default EventBus at each resume.
 */
package jp.co.zentevex.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import model.RefreshEvent;
import org.greenrobot.eventbus.EventBus;

public class ApplicationObserver implements LifecycleObserver {
    public boolean inBackground = false;
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Registering with the process-wide lifecycle here means that later start, stop and resume
        // events come from the whole app process.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onForeground() {
        // The guard does not change the result, since either path leaves the flag false.
        if (inBackground) {
            inBackground = false;
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onBackground() {
        inBackground = true;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        // A new RefreshEvent is posted on every ON_RESUME, including the first,
        // whatever the value of inBackground.
        EventBus.getDefault().post(new RefreshEvent());
    }
}
