// Stand-in for datatransport CCT's HttpResponse: status code, redirect URL and the server's wait
// before the next request.
package transport;

import java.net.URL;

public class SendResult {
    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public SendResult(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
