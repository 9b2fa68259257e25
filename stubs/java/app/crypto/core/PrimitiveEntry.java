// Stand-in for Tink's PrimitiveSet.Entry as the app's Tink version had it (the primitive and the
// key's output prefix, the identifier); tink-android 1.13 keeps it internal and without these members.
package app.crypto.core;

import java.util.Arrays;

public final class PrimitiveEntry {
    public final Object primitive;
    private final byte[] identifier;

    public PrimitiveEntry(Object primitive, byte[] identifier) {
        this.primitive = primitive;
        this.identifier = identifier;
    }

    public byte[] getIdentifier() {
        return Arrays.copyOf(identifier, identifier.length);
    }
}
