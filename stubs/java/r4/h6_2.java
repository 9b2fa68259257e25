// Stand-in, under its R8 name, for the measurement library's service that receives a network
// request's outcome (Dispatcher.reportError hands it on): keeps the last outcome it was given.
package r4;

import java.util.Map;

public class h6_2 {
    public String lastUrl;
    public int lastCode;
    public Throwable lastError;

    public void l(String url, int code, Throwable error, byte[] data, Map headers) {
        lastUrl = url;
        lastCode = code;
        lastError = error;
    }
}
