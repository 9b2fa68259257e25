// Stand-in, under its R8 name, for zxing's PDF417 Codeword, as the detection result column R8 merged
// into app.device.store.FavoriteDeleteCallback (type 9) prints it: its value (e) and bucket (f).
package androidx.recyclerview.widget;

public final class t1_2 {
    public final int e;
    public final int f;

    public t1_2(int value, int bucket) {
        this.e = value;
        this.f = bucket;
    }
}
