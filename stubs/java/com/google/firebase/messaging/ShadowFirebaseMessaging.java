package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.events.Subscriber;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.inject.Provider;

import java.lang.reflect.Constructor;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/*
 * Stand-in for Firebase Cloud Messaging's registration (the push service), which under Robolectric
 * has no FirebaseApp set up by the platform and no Google server to ask: it answers the two members
 * the app calls, FirebaseMessaging.getInstance() and getToken(). The token is this machine's
 * setting cafe.fcm.token when it is set, else one made for this installation and kept while the
 * process lives. It sits in FirebaseMessaging's package to name the package-private types of the
 * constructor it stands in for. (com.google.firebase.messaging is instrumented for this, see
 * robolectric.properties.)
 */
@Implements(FirebaseMessaging.class)
public class ShadowFirebaseMessaging {

    private static FirebaseMessaging instance;
    private static String token;

    /** The instance is made without Firebase's components, which this host does not run. */
    @Implementation
    protected void __constructor__(FirebaseApp app, FirebaseInstanceIdInternal iid, Provider transport,
            Subscriber subscriber, Metadata metadata, GmsRpc rpc, Executor taskExecutor, Executor initExecutor,
            Executor fileExecutor) {
    }

    @Implementation
    protected static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            try {
                Constructor<FirebaseMessaging> constructor = FirebaseMessaging.class.getDeclaredConstructor(
                        FirebaseApp.class, FirebaseInstanceIdInternal.class, Provider.class, Subscriber.class,
                        Metadata.class, GmsRpc.class, Executor.class, Executor.class, Executor.class);
                constructor.setAccessible(true);
                instance = constructor.newInstance(null, null, null, null, null, null, null, null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    @Implementation
    protected Task<String> getToken() {
        synchronized (ShadowFirebaseMessaging.class) {
            if (token == null) {
                String setting = System.getProperty("cafe.fcm.token");
                token = setting != null && !setting.isEmpty() ? setting : UUID.randomUUID().toString();
            }
            return Tasks.forResult(token);
        }
    }
}
