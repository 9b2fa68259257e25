// R8 name of com.google.android.gms.common.api.internal.TaskApiCall (and its Builder, which R8 gave
// the same shape): e is the remote call, b the features, c autoResolveMissingFeatures, d the method
// key that tells the call (2414 = getLastLocation, see j4.c_2).
package v3;

public final class o_2 {
    public Object e;
    public Object b;
    public boolean c = true;
    public int d;

    /** TaskApiCall.builder(). */
    public o_2() {
    }

    /** The call built from the builder. */
    public o_2(o_2 builder, t3.d_2[] features, boolean autoResolve, int methodKey) {
        this.e = builder.e;
        this.b = features;
        this.c = autoResolve;
        this.d = methodKey;
    }
}
