// Stand-in for firebase-installations' registrar component factory (its lambda, which R8 named a):
// the installations of the container's Firebase app.
package components;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return FirebaseInstallations.getInstance((FirebaseApp) container.get(FirebaseApp.class));
    }
}
