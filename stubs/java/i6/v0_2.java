// Stand-in, under its R8 name, for Tink's proto Keyset: its keys, with the static adder R8 left on
// it (q), the key count (s) and the key list (t).
package i6;

import java.util.ArrayList;
import java.util.List;

public final class v0_2 {
    private final List<u0_2> keys = new ArrayList<>();

    public static void q(v0_2 keyset, u0_2 key) {
        keyset.keys.add(key);
    }

    public int s() {
        return keys.size();
    }

    public List<u0_2> t() {
        return keys;
    }
}
