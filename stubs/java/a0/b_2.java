// Stand-in, under its R8 name, for androidx.core's ContextCompat.Api21Impl.getNoBackupFilesDir, a
// class androidx.core keeps to itself, as app.dispatch.Dispatcher(Context) (firebase-messaging's
// Store) calls it: the app's no-backup files directory.
package a0;

import android.content.Context;

import java.io.File;

public final class b_2 {
    private b_2() {
    }

    public static File c(Context context) {
        return context.getNoBackupFilesDir();
    }
}
