/*
 * Checks the signed x-auth header and AesCryptor round trips. encodeRequest yields URL-safe Base64
 * of a JSON object: i is a 16-digit request id, t the token, v the version and s a hex AES
 * ciphertext. decodeHeader opens that JSON, and decryptHex reverses s with the key from the
 * cafe.pass.encryptPass system property and the request id as IV.
 */
package jp.co.zentevex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The x-auth header every API request carries, and the AES format of signatures and deep links. */
@RunWith(RobolectricTestRunner.class)
public class RequestSigningTest {

    /**
     * The expected v value is built from the running SDK level, so it matches whatever level
     * Robolectric reports.
     */
    private static final String VERSION = "1-" + Build.VERSION.SDK_INT + "-1.1.2";

    @Test
    public void xAuthSignsTokenAndVersionWithTheRequestIdAsIv() throws Exception {
        JSONObject header = decodeHeader(ApiRequestEncoder.encodeRequest("tok-hanako"));
        String requestId = header.getString("i");
        assertTrue(requestId.matches("\\d{16}"));
        assertEquals("tok-hanako", header.getString("t"));
        assertEquals(VERSION, header.getString("v"));
        // The 16-digit id doubles as the 16-byte IV, so decrypting s with it must give the token
        // followed by the version.
        assertEquals("tok-hanako" + VERSION, decryptHex(header.getString("s"), requestId));
    }

    @Test
    public void xAuthWithoutTokenSignsTheVersionOnly() throws Exception {
        JSONObject header = decodeHeader(ApiRequestEncoder.encodeRequest(null));
        assertEquals("", header.getString("t"));
        assertEquals(VERSION, decryptHex(header.getString("s"), header.getString("i")));
    }

    @Test
    public void deepLinkTextRoundTripsAndAWrongKeyGivesEmpty() {
        String urlEncoded = "%2Fpay%2Fcomplete%3Forder%3D7%26lang%3Dja";
        String iv = "0000001700000000";
        AesCryptor cryptor = new AesCryptor("0123456789abcdef", iv);
        String base64 = Base64.getEncoder().encodeToString(hexToBytes(cryptor.encrypt(urlEncoded)));
        assertEquals(urlEncoded, cryptor.decrypt(base64));
        // The same ciphertext under a different key decrypts to an empty string rather than
        // throwing.
        assertEquals("", new AesCryptor("fedcba9876543210", iv).decrypt(base64));
    }

    private static JSONObject decodeHeader(String xAuth) throws Exception {
        return new JSONObject(new String(Base64.getUrlDecoder().decode(xAuth), StandardCharsets.UTF_8));
    }

    private static String decryptHex(String hex, String iv) {
        String base64 = Base64.getEncoder().encodeToString(hexToBytes(hex));
        return new AesCryptor(System.getProperty("cafe.pass.encryptPass"), iv).decrypt(base64);
    }

    private static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // Each byte takes two hex digits: "ff" parses to 255 and the cast gives -1. An odd
            // trailing digit is dropped by the halved length.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
