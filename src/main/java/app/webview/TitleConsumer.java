/*
 * BiConsumer run over titleCallbacks in onResume. For the entry whose URL key equals the WebView's
 * current URL, it sets that title on the layout toolbar and ignores all other entries.
 */
package app.webview;

import java.util.function.BiConsumer;

public final class TitleConsumer implements BiConsumer {
    public final BaseWebFragment fragment;
    public final String targetUrl;

    public TitleConsumer(BaseWebFragment fragment, String targetUrl) {
        this.fragment = fragment;
        this.targetUrl = targetUrl;
    }

    @Override
    public final void accept(Object k, Object v) {
        String key = (String) k;
        String title = (String) v;
        int initialMode = BaseWebFragment.initialMode;
        BaseWebFragment f = this.fragment;
        f.getClass();
        // When nothing is loaded, targetUrl is null, so equals returns false and no title is set.
        if (key.equals(targetUrl)) {
            f.binding.toolbar.setTitle(title);
        }
    }
}
