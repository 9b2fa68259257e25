/*
 * Defers map creation until the map delegate exists and then runs it as a queued h_2 action: its
 * onCreate is what Dispatcher.detachListener replays once the helper's delegate is set. onCreate
 * reads GoogleMapOptions from the "MapOptions" entry of options and wraps the activity in an
 * ObjectWrapper. It then sends both, with a separate Bundle, to the remote map delegate. Remote
 * failures surface as unchecked RuntimeRemoteException.
 */
package app.dispatch;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.DeferredLifecycleHelper;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import app.util.j_2;

public final class MapLifecycleDelegate implements h_2 {

    public final Activity activity;

    public final Bundle options;

    public final Bundle savedState;
    public final DeferredLifecycleHelper<j_2> lifecycleDelegate;

    public MapLifecycleDelegate(DeferredLifecycleHelper<j_2> lifecycleDelegate, Activity activity, Bundle options, Bundle savedState) {
        this.lifecycleDelegate = lifecycleDelegate;
        this.activity = activity;
        this.options = options;
        this.savedState = savedState;
    }

    @Override
    public final int getMode() {
        return 0;
    }

    @Override
    public final void onCreate() {
        j_2 delegate = this.lifecycleDelegate.getDelegate();
        Activity activity = this.activity;
        Bundle bundle = this.savedState;
        delegate.getClass();
        GoogleMapOptions googleMapOptions = (GoogleMapOptions) this.options.getParcelable("MapOptions");
        try {
            Bundle bundle2 = new Bundle();
            // P runs with (savedState, fresh bundle) before the call and with the arguments
            // swapped after it; only the fresh bundle goes into the parcel.
            p3.d_2.P(bundle, bundle2);
            g4.a_2 mapDelegate = delegate.b;
            IObjectWrapper wrappedActivity = ObjectWrapper.wrap(activity);
            Parcel parcel = mapDelegate.f();
            // The parcel is written in a fixed order of wrapped activity, options and bundle,
            // which the remote call reads in the same order.
            k4.b_2.c(parcel, wrappedActivity);
            k4.b_2.b(parcel, googleMapOptions);
            k4.b_2.b(parcel, bundle2);
            mapDelegate.x(parcel, 2);
            p3.d_2.P(bundle2, bundle);
        } catch (RemoteException e) {
            // The checked RemoteException is rethrown unchecked, since onCreate cannot declare it.
            throw new RuntimeRemoteException(e);
        }
    }
}
