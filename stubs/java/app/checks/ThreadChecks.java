// Stand-in for Play services' Preconditions.checkMainThread (R8-named app.checks.ThreadChecks).
package app.checks;

import com.google.android.gms.common.internal.Preconditions;

public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static void requireMainThread(String message) {
        Preconditions.checkMainThread(message);
    }
}
