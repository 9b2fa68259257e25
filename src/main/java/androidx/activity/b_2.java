package androidx.activity;

/**
 * The app's posted tasks under R8's name (androidx.activity.b), as their posters write it; the work
 * of each kind is in ActionRunnable.
 */
public final class b_2 implements Runnable {
    public final ActionRunnable task;

    public b_2(int kind, Object target) {
        this.task = new ActionRunnable(kind, target);
    }

    @Override
    public final void run() {
        task.run();
    }
}
