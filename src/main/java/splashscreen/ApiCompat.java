/*
 * Static one-line wrappers that forward to newer platform APIs: building ContentInfo objects,
 * creating an EdgeEffect from XML attributes, configuring BigPictureStyle notifications and
 * clearing a view's content-receive listener. No state is held and each method passes its
 * arguments straight through, so callers must only reach them on platform versions that provide
 * these APIs (API 31 for ContentInfo).
 */
package splashscreen;

import android.app.Notification;
import android.content.ClipData;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ContentInfo;
import android.view.View;
import android.widget.EdgeEffect;

public abstract class ApiCompat {
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static EdgeEffect newEdgeEffect(Context context, AttributeSet attrs) {
        return new EdgeEffect(context, attrs);
    }

    public static void noop() {
    }

    public static void setBigPicture(Notification.BigPictureStyle style, Icon bigPicture) {
        style.bigPicture(bigPicture);
    }

    public static void setDescription(Notification.BigPictureStyle style, CharSequence description) {
        style.setContentDescription(description);
    }

    public static void setShowBigPictureWhenCollapsed(Notification.BigPictureStyle style, boolean visible) {
        style.showBigPictureWhenCollapsed(visible);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    /**
     * A null listener returns the view to its default content handling for these MIME types.
     */
    public static void setOnReceiveContentListener(View view, String[] mimeTypes) {
        view.setOnReceiveContentListener(mimeTypes, null);
    }
}
