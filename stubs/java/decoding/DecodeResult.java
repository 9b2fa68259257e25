// Stand-in for the decode result app.device.store.FavoriteDeleteCallback.toResult builds: its text
// and metadata.
package decoding;

import java.util.Map;

public final class DecodeResult {
    public final String text;
    public final Map metadata;

    public DecodeResult(String text, Map metadata) {
        this.text = text;
        this.metadata = metadata;
    }
}
