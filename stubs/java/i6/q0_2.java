// Stand-in, under its R8 name, for Tink's proto KeyTemplate (type URL, key format bytes, output
// prefix type) and the static setters R8 left on it, as the keyset code in app.dispatch.Dispatcher
// builds one: w() its builder, p/q/r set type URL, value and prefix, t() reads the prefix.
package i6;

import com.google.crypto.tink.shaded.protobuf.j_2;
import com.google.crypto.tink.shaded.protobuf.w_2;

public final class q0_2 {
    public String typeUrl = "";
    public j_2 value;
    public g1 outputPrefixType = g1.UNKNOWN_PREFIX;

    public static w_2 w() {
        return new w_2(new q0_2()) {
        };
    }

    public static void p(q0_2 template, String typeUrl) {
        template.typeUrl = typeUrl;
    }

    public static void q(q0_2 template, j_2 value) {
        template.value = value;
    }

    public static void r(q0_2 template, g1 prefixType) {
        template.outputPrefixType = prefixType;
    }

    public g1 t() {
        return outputPrefixType;
    }
}
