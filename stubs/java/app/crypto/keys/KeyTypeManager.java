// Stand-in for the Tink key type manager that R8 merged under id 9 (the one AEAD key manager the
// app's AeadConfig registration keeps); only its construction is called.
package app.crypto.keys;

public final class KeyTypeManager {
    public final int type;

    public KeyTypeManager(int type) {
        this.type = type;
    }
}
