// Stand-in, under its R8 name, for Tink's proto Keyset.Key (key data, id, status, output prefix)
// and the static setters R8 left on it, as app.dispatch.Dispatcher.createKey builds one: y() its
// builder, p key data, s id, r status enabled, q prefix; u() reads the id.
package i6;

import com.google.crypto.tink.shaded.protobuf.w_2;

public final class u0_2 {
    public n0_2 keyData;
    public int keyId;
    public boolean enabled;
    public g1 outputPrefixType = g1.UNKNOWN_PREFIX;

    public static w_2 y() {
        return new w_2(new u0_2()) {
        };
    }

    public static void p(u0_2 key, n0_2 keyData) {
        key.keyData = keyData;
    }

    public static void q(u0_2 key, g1 prefixType) {
        key.outputPrefixType = prefixType;
    }

    public static void r(u0_2 key) {
        key.enabled = true;
    }

    public static void s(u0_2 key, int keyId) {
        key.keyId = keyId;
    }

    public int u() {
        return keyId;
    }
}
