/*
 * Handles the two replies of the store list fetch. Mode 0 gets the store data file, splits its
 * path into a base URL and a path, and sends a second request through a new client with a mode 1
 * callback. Mode 1 hands the store list and the completion callback to a single-thread executor
 * and records the update time. A non-success response in either mode calls the completion callback
 * directly, and a transport error posts its message to the view model.
 */
package app.home;

import android.content.Context;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.network.ApiCallback;
import app.network.ApiClient;
import app.network.CallbackDispatcher;

import jp.co.zentevex.model.StoreDataFile;
import jp.co.zentevex.model.StoreListContainer;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.AppUtil;

import retrofit2.Response;

public final class StoreApiCallback implements ApiCallback {
    public final int mode;
    public final HomeViewModel viewModel;
    /**
     * The completion callback is carried from the first request to the second, so both modes hold
     * the same instance.
     */
    public final io.realm.Realm.Transaction.OnSuccess callback;
    public final Context context;
    public final Date date;

    /**
     * Mode 0 constructor, used by HomeFragment with a TopCallback.
     */
    public StoreApiCallback(HomeViewModel viewModel, Context context, Date date, TopCallback callback) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.context = context;
        this.date = date;
        this.callback = callback;
    }

    /**
     * Mode 1 constructor, built only by the mode 0 reply.
     */
    public StoreApiCallback(HomeViewModel viewModel, io.realm.Realm.Transaction.OnSuccess callback, Context context, Date date) {
        this.mode = 1;
        this.viewModel = viewModel;
        this.callback = callback;
        this.context = context;
        this.date = date;
    }

    @Override
    public void onSuccess(Response response) {
        switch (mode) {
            case 0:
                // StoreDataFile情報を取得する
                if (response.isSuccessful()) {
                    StoreDataFile body = (StoreDataFile) response.body();
                    String url = body.getPath();
                    HomeViewModel viewModel = this.viewModel;
                    String baseUrl = null;
                    String contentsUrl = null;
                    try {
                        URL initUrl = new URL(url);
                        String host = initUrl.getHost();
                        baseUrl = String.format("%s://%s/", initUrl.getProtocol(), host);
                        contentsUrl = String.format("%s", initUrl.getPath());
                    } catch (MalformedURLException e) {
                        // A malformed path escapes the success handler as a RuntimeException
                        // rather than reaching onError.
                        throw new RuntimeException(e);
                    }
                    Context ctx = this.context;
                    ApiClient client = ApiClient.createWithUrl(ctx, baseUrl);
                    Date date = this.date;
                    io.realm.Realm.Transaction.OnSuccess backEvent = this.callback;
                    StoreApiCallback event = new StoreApiCallback(viewModel, backEvent, ctx, date);
                    client.api.getStoreListByUrl(contentsUrl).enqueue(new CallbackDispatcher(client, event, 18));
                } else {
                    // A non-success response bypasses messages and goes straight to callback.onSuccess().
                    this.callback.onSuccess();
                }
                break;
            default:

                // 店舗一覧の取得処理
                if (response.isSuccessful()) {
                    StoreListContainer storeList = (StoreListContainer) response.body();
                    int defaultValue = HomeViewModel.DEFAULT_VALUE;
                    storeList.getStoreList().size();

                    AppUtil saver = new AppUtil();
                    // The executor runs one task and is shut down at once; shutdown still lets
                    // that queued task finish.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    executor.execute(new androidx.emoji2.text.n_2(saver, storeList, this.callback, 2));
                    executor.shutdown();
                    // The update time is stored as soon as the save is queued, before the
                    // background save has run.
                    AppInfoUtil.putLong(context, "key_last_update_date_time", System.currentTimeMillis());
                } else {
                    this.callback.onSuccess();
                }
                break;
        }
    }




    @Override
    public void onFailed() {}
    @Override
    public void onError(Throwable e) {
        switch (mode) {
            case 0:
                // エラーメッセージを通知する
                HomeViewModel viewModel = this.viewModel;
                viewModel.messages.setValue(e.getLocalizedMessage());
                break;
            default:
                HomeViewModel viewModel2 = this.viewModel;
                viewModel2.messages.setValue(e.getLocalizedMessage());
                break;
        }

    }

}
