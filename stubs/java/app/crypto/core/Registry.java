// Stand-in for Tink's Registry as the app's Tink version had it (registerKeyManager and
// registerPrimitiveWrapper; tink-android 1.13's Registry has no registerPrimitiveWrapper and takes
// other key manager types). Keeps the registrations; a second, different wrapper for the same
// primitive class is refused, as in Tink.
package app.crypto.core;

import app.crypto.keys.KeyTypeManager;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class Registry {
    private static final Map<Integer, Boolean> newKeyAllowedByType = new HashMap<>();
    private static final Map<Class, PrimitiveWrapper> wrappers = new HashMap<>();

    private Registry() {
    }

    public static synchronized void registerKeyManager(KeyTypeManager manager, boolean newKeyAllowed)
            throws GeneralSecurityException {
        if (manager == null) {
            throw new GeneralSecurityException("key manager must be non-null.");
        }
        newKeyAllowedByType.put(manager.type, newKeyAllowed);
    }

    public static synchronized void registerPrimitiveWrapper(PrimitiveWrapper wrapper)
            throws GeneralSecurityException {
        if (wrapper == null) {
            throw new GeneralSecurityException("wrapper must be non-null");
        }
        PrimitiveWrapper existing = wrappers.get(wrapper.getPrimitiveClass());
        if (existing != null && !existing.getClass().equals(wrapper.getClass())) {
            throw new GeneralSecurityException("a different wrapper is already registered for "
                    + wrapper.getPrimitiveClass());
        }
        wrappers.put(wrapper.getPrimitiveClass(), wrapper);
    }
}
