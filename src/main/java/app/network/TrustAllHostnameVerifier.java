/*
 * Checks hostnames by handing each one to HttpsURLConnection's default verifier and returning its
 * answer, adding no rule of its own.
 */
package app.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class TrustAllHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        int flag = ApiClient.DEFAULT_FLAG;
        // 端末標準のホスト名検証に委ねる。
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
