// R8 name of zxing's com.google.zxing.Writer, with the format and matrix under their R8 names.
package n7;

public interface p_2 {

    u7.b_2 encode(String contents, BarcodeFormat format, int width, int height);
}
