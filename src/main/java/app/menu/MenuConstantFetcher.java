/*
 * Fetches the brand's menu-constant JSON synchronously and wraps the outcome in an ApiErrorResult,
 * which holds either the response or the thrown exception, so callers can read either without
 * catching.
 */
package app.menu;

import android.content.Context;

import java.util.function.Supplier;

import jp.co.zentevex.model.MenuInfo;

import app.network.ApiClient;
import app.network.ApiErrorResult;
import retrofit2.Call;
import retrofit2.Response;

public final class MenuConstantFetcher implements Supplier {

    public final Context context;

    public final String brand;

    public MenuConstantFetcher(Context context, String brand) {
        this.context = context;
        this.brand = brand;
    }

    @Override
    public final Object get() {
        ApiClient client = ApiClient.createWithUrl(this.context, "https://eu.cafe-app.example");
        String base = "https://vue.cafe-app.example/app/assets/brands/";
        String resolved = base + this.brand;
        String url = resolved + "/menu-constant.json";

        Call<MenuInfo> call = client.api.getMenuInfoByUrl(url);

        try {
            // This blocks the calling thread, and a non-2xx reply still comes back as a response,
            // not an exception.
            Response<MenuInfo> response = call.execute();
            return new ApiErrorResult(response, null);
        } catch (Exception e) {
            return new ApiErrorResult(null, e);
        }
    }
}
