// Stand-in for firebase-iid's service binder: only the static R8 left read in
// app.content.MultiTask.
package messaging;

public final class ServiceBinder {
    public static final int FLAGS = 0;

    private ServiceBinder() {
    }
}
