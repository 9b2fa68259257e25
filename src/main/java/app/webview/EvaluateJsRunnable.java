package app.webview;

import app.main.listeners.ScriptResultCallback;

public final class EvaluateJsRunnable implements Runnable {
    public final int mode;
    public final BaseWebFragment2 owner;
    public final String script;

    public EvaluateJsRunnable(BaseWebFragment2 owner, String script, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.script = script;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        String script = this.script;
        BaseWebFragment2 owner = this.owner;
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
