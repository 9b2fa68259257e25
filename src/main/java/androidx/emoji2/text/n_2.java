package androidx.emoji2.text;

/**
 * R8's name of StoreListTask (androidx.emoji2.text.n there), under which the store list's callers
 * (StoreApiCallback, FavoriteDeleteCallback, LocationMapFragment) run it: same arguments, same
 * kinds.
 */
public final class n_2 implements Runnable {
    public final StoreListTask task;

    public n_2(Object first, Object second, Object third, int kind) {
        this.task = new StoreListTask(first, second, third, kind);
    }

    @Override
    public final void run() {
        task.run();
    }
}
