/*
 * Builds a Retrofit client for the cafe API and routes the results of its request methods back to
 * an ApiCallback. Each request method here enqueues an ApiService call wrapped in a
 * CallbackDispatcher, which sends failures to retryOrFail and responses to handleResponse. Both
 * handlers are static and take the client so they can read and reset its shared retryCount.
 * MenuConstantHandler callbacks get retries on IOException and status-based handling that reports
 * errors through their CartViewModel, while other callbacks get onError or onSuccess directly. A
 * 401 posts a SessionExpiredEvent whatever the callback. create and createWithUrl are the
 * factories that also fill api.
 */
package app.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import model.LabelHolder;
import model.SessionExpiredEvent;

import app.menu.MenuConstantHandler;
import app.menu.CartViewModel;

import java.io.IOException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.device.store.FavoriteDeleteCallback;
import app.model2.OrderDraft;
import app.model2.SubMenuMapper;
import listeners.ShopStatusFilter;

import jp.co.zentevex.model.ApiError;
import jp.co.zentevex.model.FavoriteStore;
import jp.co.zentevex.model.Soldevan;
import jp.co.zentevex.model.TotalAmount;
import jp.co.zentevex.model.post.PostOrder;
import jp.co.zentevex.model.post.PostOrderToCheckTotalAmount;
import jp.co.zentevex.model.post.PostShopStatus;
import jp.co.zentevex.util.AppInfoUtil;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import callback.ResultHandler;

import callbacks.GroupElement;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {

    public static final int DEFAULT_FLAG = 0;
    public final Retrofit retrofit;
    /**
     * The constructor leaves this null; create and createWithUrl fill it from retrofit, so a
     * client built with new must set it before any request method runs.
     */
    public ApiService api;
    /**
     * All calls of this client share this count. It is reset when retries run out or when a
     * MenuConstantHandler call gets a 2xx response.
     */
    public int retryCount = 0;
    /**
     * Counts re-sends, not attempts: starting from 0, one call can run 1 + 3 = 4 times before
     * onFailed.
     */
    private static final int MAX_RETRY = 3;

    public ApiClient(String baseUrl, GsonConverterFactory gsonConverterFactory, OkHttpClient client) {
        this.retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(gsonConverterFactory)
                // Callbacks run on the main thread, as Retrofit does by itself on a device.
                .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                .build();
    }

    /**
     * callback2 is the dispatcher that will receive a retried clone's result. Trace with
     * IOException and retryCount 0: a clone is sent and the count becomes 1; further failures take
     * it to 2 and then 3; the next failure sees 3, which is not below MAX_RETRY, so onFailed runs
     * and the count returns to 0.
     */
    public static void retryOrFail(ApiClient client, ApiCallback callback, Call call, Callback callback2, Throwable t) {
        // A cancelled call ends here with no callback at all.
        if(call.isCanceled()){
            return;
        }
        if (callback instanceof MenuConstantHandler) {
            if (t instanceof IOException) {
                if (client.retryCount < MAX_RETRY) {
                    // A Retrofit Call can run only once, so its clone is enqueued with the same
                    // dispatcher.
                    call.clone().enqueue(callback2);
                    client.retryCount++;
                } else {
                    callback.onFailed();
                    client.retryCount = 0;
                }
            } else {
                // Failures other than IOException, such as a conversion error, fail at once and
                // leave the count unchanged.
                callback.onFailed();
            }
        } else {
            // Other callbacks are never retried and receive the Throwable itself.
            callback.onError(t);
        }
    }

    /**
     * 401 is checked first for every callback type. It only posts a SessionExpiredEvent on the
     * e_2.b().f and calls no ApiCallback method.
     */
    public static void handleResponse(ApiClient client, ApiCallback callback, Call call, Response response) {

        int statusCode = response.code();
        if(statusCode == 401){
            // The body is read and its "message" parsed, but a body that is unreadable or lacks
            // that key is only logged; the event below is posted either way.
            ResponseBody responseBody = response.errorBody();
            if(responseBody != null){

                try{
                    String body = responseBody.string();
                    JSONObject json = new JSONObject(body);
                    String massage = (String)json.get("message");

                }catch (JSONException | IOException e){
                    e.printStackTrace();
                }
            }
            // Posted on the default bus, so only its registered subscribers act on the expired
            // session.
            EventBus b = EventBus.getDefault();
            SessionExpiredEvent event = new SessionExpiredEvent();
            b.post(event);
        }else if(callback instanceof MenuConstantHandler h){
            // A 2xx also clears retries used by earlier calls.
            if (statusCode >= 200 && statusCode < 300) {
                client.retryCount = 0;
                callback.onSuccess(response);
            } else if (statusCode == 401) {
                ResponseBody responseBody = response.errorBody();
                if (responseBody != null) {
                    try {
                        String body = responseBody.string();
                        JSONObject json = new JSONObject(body);
                        String massage = (String) json.get("message");

                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                }
                EventBus b = EventBus.getDefault();
                SessionExpiredEvent event = new SessionExpiredEvent();
                b.post(event);
            } else if (400 <= statusCode && statusCode < 500) {
                ResponseBody responseBody = response.errorBody();
                if (responseBody != null) {
                    // These stay null if reading or parsing fails, so code then matches nothing
                    // and the else branch below runs.
                    String message = null;
                    String code = null;
                    String bodyString = null;
                    try {
                        bodyString = responseBody.string();
                        JSONObject json = new JSONObject(bodyString);
                        // A missing "code" key throws before message is read, leaving both null.
                        code = (String) json.get("code");
                        message = json.getString("message");
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                    // Constant-first equals keeps a null code from throwing; this case posts a
                    // LabelHolder carrying the server message and leaves the view model alone.
                    if ("app_version_error".equals(code)) {
                        EventBus eventBus = EventBus.getDefault();
                        eventBus.post(new LabelHolder(message));
                    } else {
                        // Here the ApiError message, or failing that the exception's localized
                        // message, is passed to errorMessage.g of the handler's CartViewModel.
                        CartViewModel viewModel = h.repository;
                        int flag = CartViewModel.DEFAULT_INDEX;
                        response.code();
                        try {
                            // エラーボディは読み込み済みのため、取得済みの文字列を使う
                            ApiError error = new Gson().fromJson(bodyString, ApiError.class);
                            viewModel.errorMessage.g(error.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                            viewModel.errorMessage.g(e.getLocalizedMessage());
                        }
                    }
                }
            } else if (500 <= statusCode && statusCode < 600) {
                CartViewModel viewModel = h.repository;
                int flag = CartViewModel.DEFAULT_INDEX;
                response.code();
                try {
                    String errorJson = response.errorBody().string();
                    ApiError error = new Gson().fromJson(errorJson, ApiError.class);
                    viewModel.errorMessage.g(error.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    viewModel.errorMessage.g(e.getLocalizedMessage());
                }
            } else {
                callback.onFailed();
            }
        }else {
            // Every non-401 response, error codes included, reaches onSuccess here, so these
            // callbacks must check response.code() themselves.
            callback.onSuccess(response);
        }
    }

    /**
     * Builds the HTTP stack: platform certificate checks, 30-second connect and read timeouts, and
     * the auth and host interceptors in that order, auth first.
     */
    public static OkHttpClient createHttpClient(Context context){

        try {
            TrustManagerFactory trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the device's default trusted certificates.
            trustManagerFactory.init((KeyStore) null);
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // SSLContextを端末標準の証明書検証で初期化
            SSLContext sslContext = SSLContext.getInstance("SSL");
            // No key managers are given, so the client presents no certificate of its own.
            sslContext.init(null, trustManagers, new SecureRandom());
            // SSLSocketFactoryを取得
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

            // OkHttpClientのビルダーを設定
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)  // タイムアウト設定
                    .readTimeout(30, TimeUnit.SECONDS);   // 読み取りタイムアウト設定
            // The token is read once here and kept by the interceptor, so a later token change
            // needs a new client.
            String token = AppInfoUtil.getAuthToken(context);
            // 認証ヘッダーを追加するインターセプターを追加
            clientBuilder.addInterceptor(new AuthHeaderInterceptor(token));
            // This machine's setting cafe.api.hosts sends the origins it lists elsewhere.
            clientBuilder.addInterceptor(new HostRedirectInterceptor(System.getProperty("cafe.api.hosts", "")));
            // SSLSocketFactoryを設定
            clientBuilder.sslSocketFactory(sslSocketFactory, (X509TrustManager) trustManagers[0]);
            // OkHttpClientのインスタンスを作成

            return  clientBuilder.build();
        }catch (Exception e){
            String s = e.getLocalizedMessage();
            // Any setup failure, including a first trust manager that is not an X509TrustManager,
            // surfaces as an unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public static ApiClient create(Context context){
        GsonBuilder jsonBuilder = new GsonBuilder();
        // Lenient parsing lets Gson accept slightly malformed JSON, such as unquoted names, in
        // response bodies.
        jsonBuilder.setLenient();
        Gson gson = jsonBuilder.create();
        // Retrofit requires a base URL that has a path to end in "/". This machine's setting
        // cafe.api.base may point it elsewhere.
        ApiClient client = new ApiClient(
            System.getProperty("cafe.api.base", "https://api.cafe.example/v1/gen/"),
                GsonConverterFactory.create(gson),
                createHttpClient(context)
        );
        client.api = client.retrofit.create(ApiService.class);
        return client;
    }

    /**
     * Same as create except for the base URL; each call builds its own OkHttpClient and reads the
     * token anew.
     */
    public static ApiClient createWithUrl(Context context, String baseUrl){
        GsonBuilder jsonBuilder = new GsonBuilder();
        jsonBuilder.setLenient();
        Gson gson = jsonBuilder.create();
        ApiClient client = new ApiClient(
                baseUrl,
                GsonConverterFactory.create(gson),
                ApiClient.createHttpClient(context)
        );
        client.api = client.retrofit.create(ApiService.class);
        return client;
    }

    /**
     * The result reaches callback through handleResponse, which treats it according to whether it
     * is a MenuConstantHandler.
     */
    public final void deleteFavorite(int storeId, FavoriteDeleteCallback callback){
        Call<ResponseBody> deleteShopFavorite = api.deleteShopFavorite(storeId);
        deleteShopFavorite.enqueue(new CallbackDispatcher(this, callback, 22));
    }

    public final void loadSoldevan(String s1, String s2, String s3, ResultHandler callback){
        // A "0" for the first or third date is sent as an empty value, e.g.
        // "soldevan_score_show_date=", while the second passes unchanged.
        Call<Soldevan> soldevan = api.getSoldevan(
                "0".equals(s1) ? "" : s1,
                s2,
                "0".equals(s3) ? "" : s3);
        soldevan.enqueue(new CallbackDispatcher(this, callback, 12));
    }

    /**
     * Asks how crowded the stores of a list are that have no fresh seat status (ShopStatusFilter
     * 5, as CartViewModel.checkShopStatus asks for Home's): FavoriteDeleteCallback 15 stores the
     * answer on them and posts them to the lists as ItemList. owner is the list's screen.
     */
    public final void checkStoresCrowded(List stores, Object owner){
        // A null list sends nothing and calls no callback.
        if (stores == null) return;
        List ids = (List) stores.stream().filter(new ShopStatusFilter(5)).map(new SubMenuMapper(10)).collect(Collectors.toList());
        // If the filter leaves no ids, no request is made.
        if (ids.isEmpty()) return;
        PostShopStatus postShopStatus = new PostShopStatus();
        postShopStatus.setShopIds(ids);
        // The same id list is handed to the callback as well.
        api.getStoreCrowded(postShopStatus).enqueue(new CallbackDispatcher(this, new FavoriteDeleteCallback(owner, 15, ids), 19));
    }

    public final void addFavoriteStore(int storeId, GroupElement callback){
        // Only the store id is set in the posted body.
        FavoriteStore f = new FavoriteStore();
        f.setStoreId(storeId);
        Call<ResponseBody> call = api.addFavoriteStore(f);
        call.enqueue(new CallbackDispatcher(this, callback, 21));
    }
    public final void updateSoldevanScore(String key){

        // The level body is always the empty string; the result goes to a fresh ResultHandler
        // built with this client.
        Call<ResponseBody> soldevanScore = api.updateSoldevanScore(key, "");
        ResultHandler handler = new ResultHandler(21, this);
       soldevanScore.enqueue(new CallbackDispatcher(this, handler, 13));
    }

    public final void checkTotalAmount(OrderDraft draft, ApiCallback callback){
        PostOrder postOrder = draft.toPostOrder();
        PostOrderToCheckTotalAmount postOrderToCheckTotalAmount = new PostOrderToCheckTotalAmount();
        postOrderToCheckTotalAmount.setOrder(postOrder);
        // getMemo() must not be null; the flag is true only for a memo of exactly "1", so "01"
        // gives false.
        postOrderToCheckTotalAmount.setValidationRewardEatin(draft.getMemo().equals("1"));

        Call<TotalAmount> totalAmountCall = api.checkTotalAmount(postOrderToCheckTotalAmount);
        totalAmountCall.enqueue(new CallbackDispatcher(this, callback, 6));
    }
}
