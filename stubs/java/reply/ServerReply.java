// Stand-in for datatransport CCT's LogResponse: parses the server's JSON reply for the wait before
// the next request ("nextRequestWaitMillis", 0 when absent).
package reply;

import java.io.IOException;
import java.io.Reader;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerReply {
    public final long nextRequestMillis;

    public ServerReply(long nextRequestMillis) {
        this.nextRequestMillis = nextRequestMillis;
    }

    public static ServerReply parse(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[1024];
        for (int n; (n = reader.read(buffer)) != -1; ) {
            text.append(buffer, 0, n);
        }
        try {
            return new ServerReply(new JSONObject(text.toString()).optLong("nextRequestWaitMillis", 0));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
