/*
 * Wraps AES in CBC mode with PKCS5 padding around a key string and an IV string, each turned into
 * raw bytes by UTF-8. encrypt returns the ciphertext as lowercase hex and returns null on a cipher
 * failure. decrypt reads Base64 ciphertext and returns an empty string on a failure. Every call
 * builds a new Cipher, so one instance holds no cipher state between calls.
 */
package jp.co.zentevex.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCryptor {
    public final static char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public final String key;
    public final String iv;

    public AesCryptor(String key, String iv) {
        this.key = key;
        this.iv = iv;
    }

    /**
     * Writes two characters per byte, high nibble first, so the output is twice the input length;
     * for example, bytes {0x0a, -1} give "0aff".
     */
    public static String toHex(byte[] bytes) {
        char[] hexDigits = new char[bytes.length * 2];
        for (int x = 0; x < bytes.length; x++) {
            // The mask turns a negative byte such as -1 into 255, so the shift below stays within
            // the 16-entry table.
            int b = bytes[x] & 0xff;
            hexDigits[(x * 2)] = HEX_DIGITS[b >>> 4];
            hexDigits[(x * 2) + 1] = HEX_DIGITS[b & 0xf];
        }
        return new String(hexDigits);
    }

    public final String decrypt(String encrypted) {
        // Expects standard Base64 with no line breaks, not the hex text that encrypt produces.
        byte[] hexString = Base64.decode(encrypted, Base64.NO_WRAP);
        byte[] sk = key.getBytes(StandardCharsets.UTF_8);
        byte[] si = iv.getBytes(StandardCharsets.UTF_8);
        SecretKeySpec skeySpec = new SecretKeySpec(sk, "AES");
        // With CBC the IV must be exactly 16 bytes and the key 16, 24 or 32 bytes; any other
        // length ends in the catch block and gives the empty result.
        IvParameterSpec ivSpec = new IvParameterSpec(si);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
            byte[] returnValue = cipher.doFinal(hexString);
            new String(returnValue, StandardCharsets.UTF_8);
            return new String(returnValue, StandardCharsets.UTF_8);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
            e.printStackTrace();
        }
        return "";
    }

    public final String encrypt(String txt) {
        try {
            // PKCS5 padding rounds the length up to the next multiple of 16, so 5 bytes of text
            // become 16 bytes (32 hex characters) and 16 bytes become 32.
            byte[] si = txt.getBytes(StandardCharsets.UTF_8);
            byte[] sk = key.getBytes(StandardCharsets.UTF_8);
            byte[] ski = iv.getBytes(StandardCharsets.UTF_8);
            SecretKeySpec skeySpec = new SecretKeySpec(sk, "AES");
            IvParameterSpec ivSpec = new IvParameterSpec(ski);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
            byte[] returnValue = cipher.doFinal(si);
            return toHex(returnValue);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return null;
    }
}
