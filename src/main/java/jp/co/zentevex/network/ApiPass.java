/*
 * Loads the native library once, then for each instance stamps a 16-digit request id from the
 * clock and AES-encrypts the native access key, using the native pass as key and that id as IV.
 */
package jp.co.zentevex.network;

import java.util.Locale;

import jp.co.zentevex.util.AesCryptor;

public class ApiPass {

    public final String requestId;
    public final String encryptedAccessKey;

    static {
        System.loadLibrary("pass-jni");
    }

    public ApiPass() {
        requestId = String.format(Locale.US, "%016d", 1000 * System.currentTimeMillis());
        encryptedAccessKey = new AesCryptor(getEncryptPass(), requestId).encrypt(getAccessKey());
    }

    public static native String getAccessKey();
    public static native String getEncryptPass();
}
