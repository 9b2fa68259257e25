// Stand-in, under its R8 name, for the Tink-shaded protobuf LiteralByteString: bytes held in an
// array of their own.
package com.google.crypto.tink.shaded.protobuf;

public final class j_2 extends k_2 {
    private final byte[] bytes;

    j_2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] toByteArray() {
        return bytes.clone();
    }
}
