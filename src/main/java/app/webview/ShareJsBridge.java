/*
 * JsBridge subclass that adds a share call: it stores a URL from the page on the listening
 * ShareableWebFragment and opens the share sheet on the main thread.
 */
package app.webview;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShareJsBridge extends JsBridge {

    public NoticeJavascriptListener noticeListener;

    public ShareJsBridge(WebBridgeCallbacks callback) {
        super(callback);
    }

    public void setNoticeJavascriptListener(NoticeJavascriptListener listener) {
        this.noticeListener = listener;
    }

    @JavascriptInterface
    public void share(String value) {
        if (noticeListener != null) {
            ShareableWebFragment fragment = (ShareableWebFragment) noticeListener;
            // A null value, or one containing undefined, shares the previous shareText again;
            // shareContent does nothing if none was set.
            if(value == null || value.contains("undefined")){
                new Handler(Looper.getMainLooper()).post(fragment::shareContent);
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(value);
                // JSON without a url key changes nothing and opens no share sheet.
                if (jsonObject.has("url")) {
                    fragment.shareText = jsonObject.getString("url");
                    new Handler(Looper.getMainLooper()).post(fragment::shareContent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

}
