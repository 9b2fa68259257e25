// Stand-in for the FirebaseApp that firebase-installations' PersistedInstallation (merged into
// app.device.store.FavoriteDeleteCallback, type 4) keeps its file for: its context, the check that
// it was not deleted, and its persistence key.
package config;

import android.content.Context;

public class InstallationConfig {
    public final Context context;
    private final String persistenceKey;
    private boolean deleted;

    public InstallationConfig(Context context, String persistenceKey) {
        this.context = context;
        this.persistenceKey = persistenceKey;
    }

    public void delete() {
        deleted = true;
    }

    public void ensureActive() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public String getPersistenceKey() {
        return persistenceKey;
    }
}
