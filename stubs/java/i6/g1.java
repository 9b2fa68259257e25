// Stand-in, under its R8 name, for Tink's proto OutputPrefixType (how a key's id prefixes its
// output), as the keyset code in app.dispatch.Dispatcher uses it.
package i6;

public enum g1 {
    UNKNOWN_PREFIX, TINK, LEGACY, RAW, CRUNCHY
}
