// Stand-in, under the name Dispatcher imports (R8's r4 package), for Tink's KeysetHandle, which
// Dispatcher.getKeysetHandle (Tink's KeysetManager) makes from the keyset it built: the keyset and
// the kind R8 gave it.
package r4;

import i6.v0_2;

public final class ResultHandler {
    public final int kind;
    public final v0_2 keyset;

    public ResultHandler(int kind, v0_2 keyset) {
        this.kind = kind;
        this.keyset = keyset;
    }
}
