// Stand-in, under its R8 name, for the Tink-shaded protobuf Schema of a message type: b writes a
// message's fields through a writer (the protobuf writer in app.dispatch.Dispatcher).
package com.google.crypto.tink.shaded.protobuf;

public interface f1_2 {
    void b(Object message, Object writer);
}
