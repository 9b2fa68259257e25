// Stand-in for firebase-messaging's registrar component factory (its lambda, which R8 named a): the
// messaging instance of the container's Firebase app.
package components;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return ((FirebaseApp) container.get(FirebaseApp.class)).get(FirebaseMessaging.class);
    }
}
