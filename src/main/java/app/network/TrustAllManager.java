/*
 * Checks certificate chains by handing each call to the platform's own X509 trust manager, built
 * from the system trust store. platformTrustManager builds a fresh TrustManagerFactory on every
 * call and returns its first X509TrustManager.
 */
package app.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.KeyStoreException;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class TrustAllManager implements X509TrustManager {


    @Override
    public final void checkClientTrusted(java.security.cert.X509Certificate[] chain, String authType) {
        // クライアント証明書のチェックは端末標準の検証に委ねる
        try {
            platformTrustManager().checkClientTrusted(chain, authType);
        } catch (GeneralSecurityException e) {
            // Rethrows the checked exception unchanged; the RuntimeException type argument only
            // satisfies the compiler, since this override declares no checked exception.
            TrustAllManager.<RuntimeException>throwUnchecked(e);
        }
    }

    @Override
    public final void checkServerTrusted(java.security.cert.X509Certificate[] chain, String authType) {
        // サーバー証明書のチェックは端末標準の検証に委ねる
        try {
            platformTrustManager().checkServerTrusted(chain, authType);
        } catch (GeneralSecurityException e) {
            TrustAllManager.<RuntimeException>throwUnchecked(e);
        }
    }

    @Override
    public final java.security.cert.X509Certificate[] getAcceptedIssuers() {
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (GeneralSecurityException e) {
            // If the platform offers no X509 manager, no issuers are reported rather than failing.
            return new java.security.cert.X509Certificate[0];
        }
    }

    private static X509TrustManager platformTrustManager() throws GeneralSecurityException {
        TrustManagerFactory factory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default trusted certificates.
        factory.init((KeyStore) null);
        for (TrustManager tm : factory.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                return (X509TrustManager) tm;
            }
        }
        throw new KeyStoreException("No X509TrustManager available");
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable t) throws T {
        throw (T) t;
    }
}
