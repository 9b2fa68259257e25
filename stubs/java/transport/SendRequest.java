// Stand-in for datatransport CCT's HttpRequest: where a batch of events is posted, the API key, and
// the body.
package transport;

import java.net.URL;

public class SendRequest {
    public final URL url;
    public final String apiKey;
    public final Object body;

    public SendRequest(URL url, String apiKey, Object body) {
        this.url = url;
        this.apiKey = apiKey;
        this.body = body;
    }
}
