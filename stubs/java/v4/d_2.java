// R8 name of com.google.android.gms.tasks.OnCompleteListener: the app's listeners implement a, which
// the real onComplete hands the task to (wrapped as v4.n_2). It is raw so that it serves tasks of
// any result type, as R8's erased one did.
package v4;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

@SuppressWarnings("rawtypes")
public interface d_2 extends OnCompleteListener {

    /** onComplete under R8's name. */
    void a(n_2 task);

    @Override
    default void onComplete(Task task) {
        a(new n_2(task));
    }
}
