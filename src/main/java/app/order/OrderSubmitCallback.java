/*
 * Receives the result of an order submission for OrderFragment. onFailed and onSuccess both
 * dismiss the progress indicator and clear isSubmitting. A successful response clears the request
 * id and writes the new totals to Realm. An error body is parsed as OrderError and shown, and its
 * request id is kept on the fragment.
 */
package app.order;

import app.content.MultiTask;
import app.network.ApiCallback;
import com.google.gson.Gson;
import jp.co.zentevex.model.OrderError;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.CloseThenRunTransaction;
import jp.co.zentevex.util.SetCounterTransaction;
import jp.co.zentevex.util.ToastUtil;

import retrofit2.HttpException;
import retrofit2.Response;

public final class OrderSubmitCallback implements ApiCallback {
    public final OrderFragment owner;

    public OrderSubmitCallback(OrderFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFailed() {
        ToastUtil.dismissProgress();
        owner.isSubmitting = false;
    }

    @Override
    public final void onSuccess(Response response) {
        ToastUtil.dismissProgress();

        if (response.isSuccessful()) {
            owner.requestId = null;
            int total = owner.totalPrice;
            // diff is the change from the price on screen; for example, a total of 1200 with 1000
            // displayed gives 200, and both values go to SetCounterTransaction.
            int diff = total - owner.displayedPrice;
            MultiTask callback = new MultiTask(24, this);

            owner.orderLimitHelper.getClass();
            io.realm.Realm realm = AppUtil.getRealm();
            int type = 0;
            SetCounterTransaction transaction = new SetCounterTransaction(total, diff, type);
            CloseThenRunTransaction success = new CloseThenRunTransaction(realm, callback, type);
            // The write is asynchronous; the MultiTask runs through the success callback, and
            // there is no error callback.
            realm.executeTransactionAsync(transaction, success, null);
        } else {
            try {
                String body = response.errorBody().string();
                Gson mapper = new Gson();
                OrderError error = (OrderError) mapper.fromJson(body, OrderError.class);
                // The server's request id stays on the fragment until a later success or the
                // confirmation dialog's other button clears it.
                owner.requestId = error.getRequestId();
                OrderFragment.showOrderError(owner, error, owner.requestId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // This sits after both branches, so a parse failure still re-enables submission.
        owner.isSubmitting = false;
    }

    @Override
    public final void onError(Throwable throwable) {
        // Only HTTP errors are shown to the user; any other throwable is dropped here.
        if (throwable instanceof HttpException) {
            HttpException httpError = (HttpException) throwable;
            OrderError error;
            try {
                String body = httpError.response().errorBody().string();
                Gson mapper = new Gson();
                error = (OrderError) mapper.fromJson(body, OrderError.class);
            } catch (Exception e) {
                e.printStackTrace();
                // If the error body cannot be read or parsed, nothing is shown.
                return;
            }
            OrderFragment owner = this.owner;
            OrderFragment.showOrderError(owner, error, owner.requestId);
        }
    }
}
