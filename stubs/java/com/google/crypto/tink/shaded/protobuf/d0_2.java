// Stand-in, under its R8 name, for the Tink-shaded protobuf Internal class: its UTF-8 charset, which
// the protobuf writer in app.dispatch.Dispatcher loads.
package com.google.crypto.tink.shaded.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class d0_2 {
    public static final Charset a = StandardCharsets.UTF_8;

    private d0_2() {
    }
}
