// Stand-in, under its R8 name, for Tink's proto KeyData: a key's type URL, serialized key material
// and material type.
package i6;

public final class n0_2 {
    public final String typeUrl;
    public final byte[] value;
    public final int keyMaterialType;

    public n0_2(String typeUrl, byte[] value, int keyMaterialType) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
    }
}
