/*
 * Implements Aead over a set of keyed primitive entries held by reference. Encryption uses the
 * primary entry and tags the output with its identifier. Decryption picks candidate entries by
 * that tag and falls back to untagged entries. KeysetAeadWrapperFactory creates this wrapper, and
 * its logger records failed prefix matches.
 */
package app.crypto;

import app.crypto.core.PrimitiveEntry;
import app.shared.IncludedLayouts;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.CryptoFormat;
import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Iterator;

public final class KeysetAeadWrapper implements Aead {
    public final IncludedLayouts keyset;

    public KeysetAeadWrapper(IncludedLayouts includedLayouts) {
        this.keyset = includedLayouts;
    }

    // Prepends the primary key's identifier to the ciphertext
    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // The output is the primary's identifier bytes followed by the primary primitive's
        // ciphertext; decrypt reads the first five bytes back as that identifier.
        return Bytes.concat(new byte[][] {((PrimitiveEntry) this.keyset.primary).getIdentifier(), ((Aead) ((PrimitiveEntry) this.keyset.primary).primitive).encrypt(plaintext, associatedData)});
    }

    // Tries the keys matching the 5-byte prefix first, then the keys stored without a prefix
    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        // Only inputs longer than five bytes are split, so a five-byte input goes straight to the
        // unprefixed keys. For example, a 30-byte input gives a 5-byte prefix and a 25-byte
        // payload.
        if (ciphertext.length > 5) {
            byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
            byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
            Iterator it = this.keyset.getEntriesForPrefix(prefix).iterator();
            while (it.hasNext()) {
                try {
                    return ((Aead) ((PrimitiveEntry) it.next()).primitive).decrypt(payload, associatedData);
                } catch (GeneralSecurityException e) {
                    // A failing candidate is logged and skipped, so the remaining candidates and
                    // the fallback still run.
                    KeysetAeadWrapperFactory.logger.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                }
            }
        }
        // The fallback decrypts the whole ciphertext, prefix bytes included.
        Iterator it2 = this.keyset.getEntriesForPrefix(CryptoFormat.RAW_PREFIX).iterator();
        while (it2.hasNext()) {
            try {
                return ((Aead) ((PrimitiveEntry) it2.next()).primitive).decrypt(ciphertext, associatedData);
            } catch (GeneralSecurityException ignored) {
            }
        }
        throw new GeneralSecurityException("decryption failed");
    }
}
