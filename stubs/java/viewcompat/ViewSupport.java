// Stand-in for androidx.core's ViewCompat.performReceiveContent as app.content.ContentInputConnection
// calls it: hands the content to the view, which gives back what it did not consume.
package viewcompat;

import android.view.ContentInfo;
import android.view.View;

public final class ViewSupport {
    private ViewSupport() {
    }

    public static ContentInfo receiveContent(View view, ContentInfo content) {
        return view.performReceiveContent(content);
    }
}
