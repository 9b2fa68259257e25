package jp.co.zentevex.util;

import android.os.Build;

import java.util.Base64;
import java.util.Locale;

import jp.co.zentevex.network.ApiPass;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApiRequestEncoder {

    /**
     * Calling ApiPass's static method initializes ApiPass first, and its static block loads the
     * native library before this field is read.
     */
    public final static String encryptPass = ApiPass.getEncryptPass();

    // URL-safe Base64 of a JSON object with request id, token, version and signature
    public static String encodeRequest(String postId) {
        JSONObject jsonObject = new JSONObject();
        // For example, on SDK 33 this gives "1-33-1.1.2".
        String version = "1-" + android.os.Build.VERSION.SDK_INT + "-1.1.2";
        // The id uses the same 16-digit format as ApiPass. It is sent as "i" and used as the IV
        // for the signature.
        String requestId = String.format(Locale.US, "%016d", 1000 * System.currentTimeMillis());
        // With no token, only the version is encrypted. Otherwise, the token followed by the
        // version is encrypted.
        String encryptedId = new AesCryptor(encryptPass, requestId).encrypt(postId == null ? version : postId + version);
        try {
            jsonObject.put("i", requestId);
            jsonObject.put("t", postId == null ? "" : postId);
            jsonObject.put("v", version);
            jsonObject.put("s", encryptedId);
            jsonObject.toString();
            // getBytes uses the platform default charset. A JSONException makes this method return
            // null.
            return Base64.getUrlEncoder().encodeToString(jsonObject.toString().getBytes());
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
