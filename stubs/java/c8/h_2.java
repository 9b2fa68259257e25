// R8 name of zxing's com.google.zxing.oned.EAN13Writer (the writer a UPC-A Dispatcher hands its
// EAN-13 code to); the int is R8's merged-class id. Encoding is done by the real EAN13Writer.
package c8;

import com.google.zxing.oned.EAN13Writer;

import n7.BarcodeFormat;
import n7.p_2;

public final class h_2 implements p_2 {

    public final int id;

    public h_2(int id) {
        this.id = id;
    }

    @Override
    public u7.b_2 encode(String contents, BarcodeFormat format, int width, int height) {
        return new u7.b_2(new EAN13Writer().encode(contents, format.real(), width, height));
    }
}
