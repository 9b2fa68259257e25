/*
 * Exposes a committed content item's description, link and content URIs, permission request and
 * platform info object.
 */
package app.content;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoSource {
    ClipDescription getDescription();

    Uri getLinkUri();

    Uri getContentUri();

    void requestPermission();

    Object getInputContentInfo();
}
