/*
 * Callbacks that JsBridge forwards page calls to; BaseWebFragment2 implements them and its
 * subclasses supply onSetTitle.
 */
package app.webview;

public interface WebBridgeCallbacks {
    void onResetBrightness();

    void onAdjustBrightness();

    void onSetToken(String jsonElement);

    void onShouldReloadHome();

    void onReloadRequested();

    void onReturnToHome();

    /**
     * JsBridge strips quote characters from methodName before calling this.
     */
    void onGetParam(String methodName);

    void onSetParam(String params);

    void onGetVuePhase(String methodName);


    void onWindowClose(String value);

    void onSendAuthToken(String referenceId);

    void onSetTitle(String title);
}
