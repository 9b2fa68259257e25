// Stand-in, under its R8 name, for the helper R8 made when it turned an enum into ints (enum
// unboxing): b gives the ordinal of an unboxed value, which R8 numbers from 1.
package q;

public final class h_2 {
    private h_2() {
    }

    public static int b(int unboxed) {
        return unboxed - 1;
    }
}
