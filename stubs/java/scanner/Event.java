// Stand-in for zxing-android-embedded's BarcodeResult as the scanner callback R8 merged into
// app.device.store.FavoriteDeleteCallback passes it on: the decoded text.
package scanner;

public class Event {
    public final String text;

    public Event(String text) {
        this.text = text;
    }
}
