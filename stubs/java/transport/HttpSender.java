// Stand-in for datatransport's CctTransportBackend as app.content.MultiTask (kind 1, doSend) uses
// it: its read timeout and the JSON encoder of the request body.
package transport;

import encoder.EncodeException;

import java.io.IOException;
import java.io.Writer;

public class HttpSender {
    public int readTimeout = 40000;
    public BodyEncoder encoder;

    public interface BodyEncoder {
        void encode(Object body, Writer writer) throws EncodeException, IOException;
    }
}
