// Stand-in, under its R8 name, for Tink's proto Keyset.Builder, which app.dispatch.Dispatcher
// (Tink's KeysetManager) holds as its target and adds keys to.
package i6;

import com.google.crypto.tink.shaded.protobuf.w_2;

public final class s0_2 extends w_2 {
    public s0_2() {
        super(new v0_2());
    }
}
