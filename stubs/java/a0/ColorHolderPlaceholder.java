// Stand-in for androidx.core's ContextCompat color helper under the name the store detail screen
// (StoreDetailFragment) imports it by; the screen reads its colors through a0.c_2, so nothing of
// this class is called.
package a0;

public final class ColorHolderPlaceholder {
    private ColorHolderPlaceholder() {
    }
}
