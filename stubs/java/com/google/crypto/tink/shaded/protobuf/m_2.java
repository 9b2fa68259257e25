// Stand-in, under its R8 name, for the Tink-shaded protobuf CodedOutputStream that the protobuf
// writer R8 moved into app.dispatch.Dispatcher (CodedOutputStreamWriter) writes to: the wire format
// (tags, varints, fixed 32/64-bit values, length-delimited bytes) into an in-memory buffer. a is the
// writer that nested messages are written through.
package com.google.crypto.tink.shaded.protobuf;

import java.io.ByteArrayOutputStream;

public class m_2 {
    public Object a;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public int size() {
        return out.size();
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }

    /** Tag: field number and wire type. */
    public void w0(int fieldNumber, int wireType) {
        x0((fieldNumber << 3) | wireType);
    }

    /** One raw byte. */
    public void n0(byte value) {
        out.write(value);
    }

    /** Length-delimited bytes, without a tag. */
    public void p0(k_2 value) {
        byte[] bytes = value.toByteArray();
        x0(bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /** Tagged fixed 64-bit value. */
    public void s0(int fieldNumber, long value) {
        w0(fieldNumber, 1);
        for (int i = 0; i < 8; i++) {
            out.write((int) (value >> (8 * i)) & 0xff);
        }
    }

    /** int32 without a tag: negative values as ten-byte varints. */
    public void u0(int value) {
        if (value >= 0) {
            x0(value);
        } else {
            writeVarint64(value);
        }
    }

    /** Tagged fixed 32-bit value. */
    public void q0(int fieldNumber, int value) {
        w0(fieldNumber, 5);
        for (int i = 0; i < 4; i++) {
            out.write((value >> (8 * i)) & 0xff);
        }
    }

    /** Tagged 64-bit varint. */
    public void y0(int fieldNumber, long value) {
        w0(fieldNumber, 0);
        writeVarint64(value);
    }

    /** uint32 varint without a tag. */
    public void x0(int value) {
        writeVarint64(value & 0xffffffffL);
    }

    private void writeVarint64(long value) {
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
