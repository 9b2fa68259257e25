package app.webview;

import app.main.listeners.ScriptResultCallback;

public final class EvaluateJsRunnable implements Runnable {
    public final int action;
    public final BaseWebFragment fragment;
    public final String script;

    public EvaluateJsRunnable(BaseWebFragment baseWebFragment, String script, int action){
        this.action = action;
        this.fragment = baseWebFragment;
        this.script = script;
    }

    @Override
    public final void run() {
        int action = this.action;
        String script = this.script;
        BaseWebFragment fragment = this.fragment;
        switch (action) {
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
    }
}
