// Stand-in, under its R8 name, for Google Play services' LifecycleDelegate (com.google.android.gms
// .dynamic), the delegate a DeferredLifecycleHelper gets once its remote object is created.
package n4;

public interface j_2 {
}
