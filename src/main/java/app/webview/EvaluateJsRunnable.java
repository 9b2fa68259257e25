/*
 * Runnable posted to the main looper that evaluates a prepared javascript: string in a web
 * fragment's WebView. Each constructor sets exactly one of owner or fragment, and run checks
 * fragment first. The mode picks which result callback receives the script's value, with different
 * mappings for the two fragment types.
 */
package app.webview;

import app.main.listeners.ScriptResultCallback;

public final class EvaluateJsRunnable implements Runnable {
    public final int mode;
    public final BaseWebFragment2 owner;
    public final BaseWebFragment fragment;
    public final String script;

    public EvaluateJsRunnable(BaseWebFragment2 owner, String script, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.fragment = null;
        this.script = script;
    }

    public EvaluateJsRunnable(BaseWebFragment baseWebFragment, String script, int action){
        this.mode = action;
        this.owner = null;
        this.fragment = baseWebFragment;
        this.script = script;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String script = this.script;
        BaseWebFragment2 owner = this.owner;
        BaseWebFragment fragment = this.fragment;
        // For a BaseWebFragment, mode 0 uses a mode 3 JsResultCallback, mode 1 a mode 2
        // JsResultCallback, and any other mode a ScriptResultCallback(4). The return keeps the
        // owner branch from running.
        if (fragment != null) {
            switch (mode) {
                case 0: {
                    fragment.binding.webView.evaluateJavascript(script, new JsResultCallback(script, 3));
                    break;
                }
                case 1: {
                    fragment.binding.webView.evaluateJavascript(script, new JsResultCallback(script, 2));
                    break;
                }
                default: {
                    fragment.binding.webView.evaluateJavascript(script, new ScriptResultCallback(4));
                }
            }
            return;
        }
        // For a BaseWebFragment2, modes 0, 1 and 2 use JsResultCallback mode 1,
        // ScriptResultCallback(1) and JsResultCallback mode 0, and any other mode uses
        // ScriptResultCallback(2). The NO_REQUEST_TYPE locals are read but never used.
        switch (mode) {
            case 0: {
                int noRequestType = BaseWebFragment2.NO_REQUEST_TYPE;
                owner.getWebView().evaluateJavascript(script, new JsResultCallback(script, 1));
            }
            break;
            case 1: {
                int noRequestType = BaseWebFragment2.NO_REQUEST_TYPE;
                owner.getWebView().evaluateJavascript(script, new ScriptResultCallback(1));
            }
            break;
            case 2: {
                int noRequestType = BaseWebFragment2.NO_REQUEST_TYPE;
                owner.getWebView().evaluateJavascript(script, new JsResultCallback(script, 0));
            }
            break;
            default: {
                int noRequestType = BaseWebFragment2.NO_REQUEST_TYPE;
                owner.getWebView().evaluateJavascript(script, new ScriptResultCallback(2));
            }
            break;
        }
    }
}
