package jp.co.zentevex.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.WorkSource;

import callback.ClientListenerBinding;
import client.ApiClient;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.gms.location.LocationRequest;
import common.Checks;
import compat.PermissionCompat;
import continuation.Continuations;
import events.UnregisterMethod;
import fused.LocationClient;
import internal.ApiManager;
import internal.ListenerHolder;
import internal.ListenerKey;
import internal.Noop;
import internal.QueuedCall;
import internal.RegisterMethod;
import internal.RegistrationBuilder;
import internal.RegistrationCall;
import internal.RegistrationPair;
import location.LocationApi;
import location.LocationCallbackBase;
import tasks.TaskSource;

/**
 * Requests location updates for activity. The same instance is the listener that
 * unregisterListener later removes.
 */
public final class LocationRequester extends LocationCallbackBase {

    public LocationClient locationClient;

    public Activity activity;

    public HomeAdapter callback;

    public LocationRequester(Activity activity, HomeAdapter callback) {
        this.activity = activity;
        this.callback = callback;

        int apiId = LocationApi.id;
        this.locationClient = new LocationClient(activity);
    }

    public static final String[] LOCATION_PERMISSIONS = new String[] {
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    };

    /**
     * Does nothing when activity or locationClient is null. Without the fine location permission
     * it asks for permissions once, judged by a stored flag, and never registers.
     */
    public final void requestLocationUpdates() {
        if(activity == null || locationClient == null) return;
        LocationRequest locationRequest = new LocationRequest(102, 3600000L, 600000L, 0L, Long.MAX_VALUE, Long.MAX_VALUE,
                Integer.MAX_VALUE, 0.0F, true, 3600000L, 0, 0, null, false, new WorkSource(), null);
        // switch the update interval to one minute, adjusting the values derived from it
        long fastestInterval = locationRequest.m;
        long interval = locationRequest.l;
        // Both checks compare against the old interval, so they must run before it is replaced.
        // Example: an interval of 3600000 gives 600000, and only a value still equal to that sixth
        // is set to 10000.
        if(fastestInterval == interval / 6L) {
            locationRequest.m = 10000L;
        }
        // Likewise s is reset only while it still equals the old interval; a different value is
        // kept.
        if(locationRequest.s == interval) {
            locationRequest.s = 60000L;
        }
        locationRequest.l = 60000L;
        locationRequest.c(100);
        // 0 is PERMISSION_GRANTED. Only fine location counts; coarse alone takes the request
        // branch.
        if(activity.checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0) {
            LocationClient client = this.locationClient;
            // Must run on a thread with a Looper, since myLooper() returns null otherwise.
            Looper looper = Looper.myLooper();
            Checks.checkNotNull(looper, "invalid null looper");
            // unregisterListener builds its key from this same simple name and this instance, so
            // both places must stay in step.
            String simpleName = LocationCallbackBase.class.getSimpleName();
            ListenerHolder holder = new ListenerHolder(looper, this, simpleName);
            ClientListenerBinding binding = new ClientListenerBinding(client, holder);
            l3_2 registerCall = new l3_2(binding, 19, locationRequest);
            RegistrationBuilder builder = new RegistrationBuilder();
            builder.register = registerCall;
            builder.unregister = binding;
            builder.holder = holder;
            builder.methodKey = 2436;
            ListenerKey key = holder.key;
            Checks.checkNotNull(key, "Key must not be null");
            ListenerHolder builderHolder = builder.holder;
            int methodKey = builder.methodKey;
            RegisterMethod registerMethod = new RegisterMethod(builder, builderHolder, methodKey);
            UnregisterMethod unregisterMethod = new UnregisterMethod(builder, key);
            Noop noop = Noop.INSTANCE;
            Checks.checkNotNull(builderHolder.key, "Listener has already been released.");
            Checks.checkNotNull((ListenerKey) unregisterMethod.key, "Listener has already been released.");
            ApiManager manager = client.manager;
            TaskSource taskSource = new TaskSource();
            manager.trackMethod(taskSource, methodKey, client);
            RegistrationCall call = new RegistrationCall(new RegistrationPair(registerMethod, unregisterMethod, noop), taskSource);
            Handler handler = manager.handler;
            // Registration is queued on the manager's handler, so it completes after this method
            // returns.
            handler.sendMessage(handler.obtainMessage(8, new QueuedCall(call, manager.generation.get(), client)));
        } else {
            // The flag is set after the first request, so later calls never prompt again, even
            // after a denial.
            if(!AppInfoUtil.getBoolean(activity, "key_location_permission_asked", false)) {
                PermissionCompat.requestPermissions(activity,
                    LOCATION_PERMISSIONS,
                    1000);
                AppInfoUtil.putBoolean(activity, "key_location_permission_asked", true);
            }
        }
    }

    public final void unregisterListener() {
        ApiClient client = locationClient;
        if(client != null) {
            String simpleName = LocationCallbackBase.class.getSimpleName();
            Checks.checkNotEmpty(simpleName, "Listener type must not be empty");
            client.unregisterEventListener(new ListenerKey(simpleName, this), 2418).continueWith(Runnable::run, Continuations.NONE);
        }
    }
}
