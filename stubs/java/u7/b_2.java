// R8 name of zxing's com.google.zxing.common.BitMatrix (final in zxing, so this holds the real one).
package u7;

import com.google.zxing.common.BitMatrix;

public final class b_2 {

    public final BitMatrix real;

    public b_2(BitMatrix real) {
        this.real = real;
    }
}
