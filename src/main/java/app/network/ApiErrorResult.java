package app.network;

import com.google.gson.Gson;

import java.io.IOException;

import jp.co.zentevex.model.ApiError;

import model.SessionExpiredEvent;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * apiError is filled only for a 4xx other than 401 whose body Gson turns into an ApiError. Otherwise
 * it stays null.
 */
public final class ApiErrorResult {
    public final Throwable error;
    public final Response response;
    public ApiError apiError;
    public ApiErrorResult(Response response, Exception ex) {
         this.response = response;
         this.error = ex;
         // An I/O failure has no HTTP response to read.
         if (ex instanceof IOException) {
             return;
         }
         if (response == null) {
             return;
         }
         if (response.isSuccessful()) {
             return;
         }
         int statusCode = response.code();
         ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                // The error body can be read only once, so it is passed on as a string.
                String string = errorBody.string();
                handleErrorBody(statusCode, string);

            } catch (IOException ex2) {
                ex2.printStackTrace();
            }
        }
    }

    public final void handleErrorBody(int statusCode, String body) {
        // A 401 body that is not JSON with a string "message" is only logged here;
        // the SessionExpiredEvent is still sent.
        if (statusCode == 401) {
            try {
                JSONObject json = new JSONObject(body);
                String message = json.getString("message");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventBus b = EventBus.getDefault();
            SessionExpiredEvent event = new SessionExpiredEvent();
            b.post(event);
            return;
        }
        if (400 <= statusCode && statusCode < 500) {
            Gson mapper = new Gson();
            this.apiError = mapper.fromJson(body, ApiError.class);
        }
    }
}
