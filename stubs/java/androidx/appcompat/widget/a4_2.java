// Stand-in, under its R8 name, for firebase-installations' PersistedInstallationEntry builder
// (AutoValue) that app.device.store.FavoriteDeleteCallback.readInstallation fills: fid (a), auth
// token (c), refresh token (d), expiry (e), creation time (f), error (g) and status (b()).
package androidx.appcompat.widget;

import installation.InstallationEntry;
import installation.InstallationStatus;

public final class a4_2 {
    public String a;
    public String c;
    public String d;
    public long e;
    public long f;
    public String g;
    private InstallationStatus status;

    public a4_2 b(InstallationStatus status) {
        if (status == null) {
            throw new NullPointerException("Null registrationStatus");
        }
        this.status = status;
        return this;
    }

    public InstallationEntry a() {
        return new InstallationEntry(a, status, c, d, f, e, g);
    }
}
