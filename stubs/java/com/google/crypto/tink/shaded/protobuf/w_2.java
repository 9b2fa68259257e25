// Stand-in, under its R8 name, for the Tink-shaded protobuf GeneratedMessageLite.Builder that the
// keyset code R8 moved into app.dispatch.Dispatcher (Tink's KeysetManager) builds messages with:
// l is the message being built, c() the copy-on-write step before a change, a() build.
package com.google.crypto.tink.shaded.protobuf;

public abstract class w_2 {
    public Object l;

    protected w_2(Object message) {
        this.l = message;
    }

    /** Copy-on-write: this builder's message is its own until built, so nothing to copy. */
    public void c() {
    }

    public Object a() {
        return l;
    }
}
