/*
 * Adapts Retrofit's Callback to ApiClient's static handlers: for every switchingValue, failures go
 * to retryOrFail and responses to handleResponse. The dispatcher passes itself as the Callback for
 * a retried clone, so a retry's outcome comes back with the same client, ApiCallback and value.
 */
package app.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallbackDispatcher implements Callback{
    public final ApiClient client;
    public final ApiCallback callback;
    /**
     * Set by each ApiClient request method, such as 22 for deleteFavorite and 6 for
     * checkTotalAmount.
     */
    public final int switchingValue;

    public CallbackDispatcher(ApiClient client, ApiCallback callback, int switchingValue){
        this.switchingValue = switchingValue;
        this.client = client;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (switchingValue){
            case 0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
                 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
                    20, 21, 22, 23-> ApiClient.retryOrFail(client, callback, call, this, t);
            default -> ApiClient.retryOrFail(client, callback, call, this, t);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (switchingValue){
            case 0, 1, 2, 3, 4, 5, 6, 7, 8, 9,
                    10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
                    20, 21, 22, 23-> ApiClient.handleResponse(client, callback, call, response);
            default -> ApiClient.handleResponse(client, callback, call, response);
        }
    }
}
