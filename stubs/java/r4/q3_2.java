// Stand-in, under the R8 name app.dispatch.Dispatcher implements, for the network-request callback
// of the Google Analytics for Firebase measurement library (obfuscated in play-services-measurement,
// which the app does not ship): the one member Dispatcher implements.
package r4;

import java.util.Map;

public interface q3_2 {
    void reportError(String url, int code, Throwable error, byte[] data, Map headers);
}
