// Stand-in, under its R8 name, for Tink's Registry.newKeyData, which asks the key manager of a
// template's key type for a new key. No key manager is registered with this stand-in, so it answers
// as Tink does for an unknown type.
package b6;

import i6.n0_2;
import i6.q0_2;

import java.security.GeneralSecurityException;

public final class k_2 {
    private k_2() {
    }

    public static n0_2 d(q0_2 template) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key manager found for key type " + template.typeUrl);
    }
}
