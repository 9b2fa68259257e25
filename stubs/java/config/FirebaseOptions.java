// Stand-in for com.google.firebase.FirebaseOptions under the name splashscreen.MultiTaskHandler
// imports (the real class is final): it wraps the real options and hands getProjectId on to them.
package config;

public final class FirebaseOptions {

    public final com.google.firebase.FirebaseOptions real;

    public FirebaseOptions(com.google.firebase.FirebaseOptions real) {
        this.real = real;
    }

    public String getProjectId() {
        return real.getProjectId();
    }
}
