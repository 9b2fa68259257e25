/*
 * JavaScript interface between the reward web page and the cart. getCart turns the current order
 * into JSON and calls the page function named in its argument with it. setReword parses an id and
 * a name sent by the page and passes them to the registered RewardListener. Without a listener,
 * neither method reaches the cart.
 */
package app.order;

import android.webkit.JavascriptInterface;

import app.menu.CartViewModel;
import app.model2.OrderDraft;
import app.webview.JsBridge;
import app.webview.WebBridgeCallbacks;

import com.google.gson.Gson;
import jp.co.zentevex.model.post.PostOrder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView と JS の 仲介クラス
 */
public final class RewardBridge extends JsBridge {

    public RewardListener rewardListener;

    public RewardBridge(WebBridgeCallbacks fragment) {
        super(fragment);
    }

    @JavascriptInterface
    public void getCart(String callback) {

        if (this.rewardListener != null) {
            // The listener is cast to RewardFragmentBase, so any other RewardListener set here
            // would throw.
            RewardFragmentBase fragment = (RewardFragmentBase) this.rewardListener;
            CartViewModel viewModel = fragment.viewModel2;
            OrderDraft orderData = viewModel.getOrderData();
            PostOrder postOrder = orderData.toPostOrder();
            Gson mapper = new Gson();
            String json = mapper.toJson(postOrder);
            // Quotes are stripped, so a name passed as 'onCart' or "onCart" becomes onCart.
            String replaceFuncName = callback.replace("'", "").replace("\"", "");
            fragment.runJsFunction(replaceFuncName, json);
        }
    }

    @JavascriptInterface
    public void setReword(String param) {

        try {
            JSONObject jsonObject = new JSONObject(param);
            // getString throws JSONException when id or name is missing, as parsing does for input
            // that is not JSON; the error is only logged and no reward is set.
            String rewardId = jsonObject.getString("id");
            String name = jsonObject.getString("name");

            if (this.rewardListener != null) {
                this.rewardListener.onRewardSelected(rewardId, name);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }
}
