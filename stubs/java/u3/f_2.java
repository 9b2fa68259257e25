// R8 name of com.google.android.gms.common.api.GoogleApi as MainActivity uses it: c(0, call) is
// doRead(call), which runs the API call and gives its task (v4.n_2).
package u3;

public abstract class f_2 {

    /** doRead (kind 0) / doWrite under R8's name. */
    public abstract v4.n_2 c(int kind, v3.o_2 call);
}
