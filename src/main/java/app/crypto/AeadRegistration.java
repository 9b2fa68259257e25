/*
 * Registers AEAD support while the class is being initialized. A KeyTypeManager built with 9 is
 * passed to Registry with the flag true, and then KeysetAeadWrapperFactory is registered as a
 * primitive wrapper.
 */
package app.crypto;

import app.crypto.core.Registry;
import app.crypto.keys.KeyTypeManager;
import com.google.crypto.tink.proto.RegistryConfig;

import java.security.GeneralSecurityException;

public abstract class AeadRegistration {

    public static final int version;

    static {
        version = 0;
        new KeyTypeManager(9);
        int configNameField = RegistryConfig.CONFIG_NAME_FIELD_NUMBER;
        try {
            Registry.registerKeyManager(new KeyTypeManager(9), true);
            Registry.registerPrimitiveWrapper(new KeysetAeadWrapperFactory());
        } catch (GeneralSecurityException e) {
            // A registration failure is rethrown as ExceptionInInitializerError, so class
            // initialization fails at first use.
            throw new ExceptionInInitializerError(e);
        }
    }
}
