// Stand-in for Google Play services' Preconditions.checkState as R8 left it in
// app.content.MultiTask.then (message first): throws IllegalStateException when the state is false.
package checks;

public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
