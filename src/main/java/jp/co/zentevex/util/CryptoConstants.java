package jp.co.zentevex.util;

/**
 * The AES key of the page addresses that payment deep links carry encrypted (MainActivity). The
 * key is not in the code: it is this machine's setting cafe.deeplink.key (a system property), 16,
 * 24 or 32 characters.
 */
public final class CryptoConstants {

    public static final String KEY = System.getProperty("cafe.deeplink.key");

    private CryptoConstants() {
    }
}
