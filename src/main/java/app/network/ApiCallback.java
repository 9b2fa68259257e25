/*
 * Receives an API call's outcome: success with its Response, failure, or error.
 */
package app.network;

import retrofit2.Response;

public interface ApiCallback{
    void onFailed();
    void onSuccess(Response response);
    void onError(Throwable e);
}
