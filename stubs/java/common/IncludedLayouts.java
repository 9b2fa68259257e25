// Stand-in, under the name the decompiled code gives it, for two library classes R8 merged that
// splashscreen.MultiTaskHandler uses: datatransport's TransportContext.Builder (backend name,
// priority, extras, build) and firebase-messaging's proto encoder of a message event (write).
package common;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class IncludedLayouts {
    public String backendName;
    public Object priority;
    public byte[] extras;

    public IncludedLayouts setBackendName(String backendName) {
        this.backendName = backendName;
        return this;
    }

    /** The transport context as built: backend name, priority and extras. */
    public Object build() {
        return new Object[]{backendName, priority, extras};
    }

    /** Writes the event's text form to out. */
    public void write(Object message, OutputStream out) throws IOException {
        out.write(String.valueOf(message).getBytes(StandardCharsets.UTF_8));
    }
}
