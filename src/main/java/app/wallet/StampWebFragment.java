/*
 * A wallet web page whose JavaScript bridge is a StampListBridge with this fragment as listener,
 * so a page call to showList opens the stamp books screen. The onAttach and onCreate overrides
 * only call through.
 */
package app.wallet;

import android.content.Context;
import android.os.Bundle;

import app.webview.JsBridge;
import app.webview.ViewPagerWebFragment;

public class StampWebFragment extends ViewPagerWebFragment implements StampListener {
    public static final int DEFAULT_TAB = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public JsBridge createJsBridge() {
        StampListBridge stampListBridge = new StampListBridge(this);
        stampListBridge.setStampListener(this);
        return stampListBridge;
    }
}
