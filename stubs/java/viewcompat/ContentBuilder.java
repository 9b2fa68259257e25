// Stand-in for androidx.core's ContentInfoCompat.Builder as app.content.ContentInputConnection
// builds the content it hands to the view: the clip, its source, a link URI and extras, built into
// the platform ContentInfo.
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentBuilder {
    private final ClipData clip;
    private final int source;
    private Uri uri;
    private Bundle extras;

    public ContentBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    public ContentInfo build() {
        return new ContentInfo.Builder(clip, source).setLinkUri(uri).setExtras(extras).build();
    }
}
