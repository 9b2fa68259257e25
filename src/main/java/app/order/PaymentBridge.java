/*
 * Exposes setPayment to the WebView's JavaScript, which passes payment details as JSON; they go to
 * the listener's view model to submit the order.
 */
package app.order;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import app.webview.JsBridge;
import app.webview.WebBridgeCallbacks;

public final class PaymentBridge extends JsBridge {
    public PaymentListener paymentListener;

    public PaymentBridge(WebBridgeCallbacks webBridgeCallbacks) {
        super(webBridgeCallbacks);
    }

    @JavascriptInterface
    public void setPayment(String json) {
        // The listener must be a PaymentFragment. A JSON string missing "payment" or "name" throws
        // JSONException, which is printed, and nothing is submitted.
        PaymentListener listener = this.paymentListener;
        if (listener != null) {
            PaymentFragment paymentFragment = (PaymentFragment) listener;
            try {
                JSONObject jsonObject = new JSONObject(json);
                paymentFragment.viewModel.submitOrder(jsonObject.getString("payment"), jsonObject.getString("name"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setPaymentJavascriptListener(PaymentListener listener) {
        this.paymentListener = listener;
    }
}
