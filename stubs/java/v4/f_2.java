// R8 name of com.google.android.gms.tasks.OnSuccessListener: the app's listeners implement f, which
// the real onSuccess hands the result to.
package v4;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2 extends OnSuccessListener<Object> {

    /** onSuccess under R8's name. */
    void f(Object result);

    @Override
    default void onSuccess(Object result) {
        f(result);
    }
}
