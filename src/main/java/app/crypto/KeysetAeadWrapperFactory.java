/*
 * Factory that wraps a keyset in a KeysetAeadWrapper. Its input and output primitive classes are
 * both Aead, so wrapping keeps the primitive type. Its logger is also used by KeysetAeadWrapper's
 * decrypt.
 */
package app.crypto;

import com.google.crypto.tink.Aead;
import app.crypto.core.PrimitiveWrapper;
import app.shared.IncludedLayouts;

import java.util.logging.Logger;

public final class KeysetAeadWrapperFactory implements PrimitiveWrapper {
    public static final Logger logger = Logger.getLogger(KeysetAeadWrapperFactory.class.getName());

    @Override
    public final Class getPrimitiveClass() {
        return Aead.class;
    }

    @Override
    public final Object wrap(IncludedLayouts includedLayouts) {
        return new KeysetAeadWrapper(includedLayouts);
    }

    @Override
    public final Class getInputPrimitiveClass() {
        return Aead.class;
    }
}
