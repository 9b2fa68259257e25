package stubs.passjni;

import jp.co.zentevex.network.ApiPass;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/*
 * Stand-in for libpass-jni.so, the native library jp.co.zentevex.network.ApiPass loads and which is
 * not in the repository: it answers ApiPass's two native methods. Under Robolectric ApiPass's
 * System.loadLibrary("pass-jni") is a no-op (ApiPass's package is instrumented, see
 * robolectric.properties) and these methods stand in for the library's.
 * The secrets are not in code: they are this machine's settings cafe.pass.encryptPass and
 * cafe.pass.accessKey (system properties; stubs/stub.properties on this machine), the same ones the
 * stand-in server checks x-auth with.
 */
@Implements(ApiPass.class)
public class ShadowApiPass {

    @Implementation
    protected static String getEncryptPass() {
        return setting("cafe.pass.encryptPass");
    }

    @Implementation
    protected static String getAccessKey() {
        return setting("cafe.pass.accessKey");
    }

    private static String setting(String name) {
        String value = System.getProperty(name);
        if (value == null) {
            throw new IllegalStateException("libpass-jni stand-in: setting " + name + " is not set");
        }
        return value;
    }
}
