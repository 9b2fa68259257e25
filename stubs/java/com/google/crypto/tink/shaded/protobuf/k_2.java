// Stand-in, under its R8 name, for the Tink-shaded protobuf ByteString (immutable bytes): g copies
// a range of an array, as ByteString.copyFrom does.
package com.google.crypto.tink.shaded.protobuf;

import java.util.Arrays;

public abstract class k_2 {
    public abstract byte[] toByteArray();

    public static j_2 g(byte[] bytes, int offset, int size) {
        return new j_2(Arrays.copyOfRange(bytes, offset, offset + size));
    }
}
