// R8 name of com.google.android.gms.tasks.Task, wrapping the real task. MainActivity and its
// callbacks keep R8's names for it, because the line limit leaves no room to map them in place.
package v4;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class n_2 {
    public final Task task;

    public n_2(Task task) {
        this.task = task;
    }

    /** isSuccessful under R8's name. */
    public final boolean g() {
        return task.isSuccessful();
    }

    /** getResult under R8's name. */
    public final Object f() {
        return task.getResult();
    }

    /** getException under R8's name. */
    public final Exception e() {
        return task.getException();
    }

    /** addOnSuccessListener(executor, listener) under R8's name. */
    @SuppressWarnings("unchecked")
    public final n_2 b(Executor executor, f_2 listener) {
        return new n_2(task.addOnSuccessListener(executor, listener));
    }
}
