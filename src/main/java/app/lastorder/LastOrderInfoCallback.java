/*
 * Receives the result of a last-order request and posts the returned list into one of two LiveData
 * fields of the shared view model. The price type given at construction picks the field. Failures
 * and errors do nothing, so observers keep their previous value.
 */
package app.lastorder;

import app.network.ApiCallback;

import jp.co.zentevex.model.LastOrderInfo;

import retrofit2.Response;

/**
 * ラストオーダー情報のコールバッククラス<br>
 */
public final class LastOrderInfoCallback implements ApiCallback {

    /**
     * ViewModel
     */
    public final LastOrderViewModel2 viewModel;

    /**
     * 種別
     */
    public final String priceType;

    /**
     * コンストラクタ
     */
    public LastOrderInfoCallback(LastOrderViewModel2 viewModel, String priceType) {
        this.viewModel = viewModel;
        this.priceType = priceType;
    }

    @Override
    public final void onSuccess(Response result) {
        // Only a successful response with a body is forwarded. A priceType other than "1" or "2"
        // posts nothing. postValue lets this run off the main thread.
        if (result.isSuccessful() && result.body() != null) {
            // 種別判定
            if (priceType.equals("1")) {
                viewModel.primaryLastOrders.postValue(((LastOrderInfo) result.body()).getLastOrders());
            } else if(priceType.equals("2")) {
                viewModel.secondaryLastOrders.postValue(((LastOrderInfo) result.body()).getLastOrders());
            }
        }
    }

    @Override
    public final void onFailed() { }

    @Override
    public final void onError(Throwable e) { }
}
