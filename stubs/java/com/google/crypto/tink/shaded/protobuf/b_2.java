// Stand-in, under its R8 name, for the Tink-shaded protobuf AbstractMessageLite: b gives the
// message's encoded size as its schema writes it (counted by writing it once).
package com.google.crypto.tink.shaded.protobuf;

public abstract class b_2 {
    public int b(f1_2 schema) {
        m_2 counter = new m_2();
        counter.a = counter;
        schema.b(this, counter);
        return counter.size();
    }
}
