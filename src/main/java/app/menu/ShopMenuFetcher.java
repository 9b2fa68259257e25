/*
 * Fetches a brand's menu JSON synchronously and returns an ApiErrorResult that holds either the
 * response or the thrown exception. A positive shopId selects the shop-specific menu under the
 * brand's shops path; zero or a negative value selects the brand-wide menu.
 */
package app.menu;

import android.content.Context;

import java.util.function.Supplier;

import jp.co.zentevex.model.MenuInfo;

import app.network.ApiClient;
import app.network.ApiErrorResult;
import retrofit2.Call;
import retrofit2.Response;

public final class ShopMenuFetcher implements Supplier {

    public final Context context;

    public final String brand;

    public final int shopId;

    public ShopMenuFetcher(int shopId, Context context, String brand) {
        this.context = context;
        this.brand = brand;
        this.shopId = shopId;
    }

    @Override
    public final Object get() {
        ApiClient client = ApiClient.createWithUrl(this.context, "https://vue.cafe-app.example");
        String url;
        // For example, brand "x" with shopId 12 gives .../brands/x/shops/12/menu.json, while
        // shopId 0 gives .../brands/x/menu.json.
        if (this.shopId > 0) {
            final String baseUrl = "https://vue.cafe-app.example/app/assets/brands/";
            final StringBuilder builder = new StringBuilder(baseUrl);
            final StringBuilder builder2 = builder.append(this.brand);
            final String shopsPath = "/shops/";
            final StringBuilder builder3 = builder2.append(shopsPath);
            final StringBuilder builder4 = builder3.append(this.shopId);
            url = builder4.append("/menu.json").toString();
        } else {
            final String baseUrl = "https://vue.cafe-app.example/app/assets/brands/";
            final StringBuilder builder = new StringBuilder(baseUrl);
            url = builder.append(this.brand).append("/menu.json").toString();
        }
        Call<MenuInfo> call = client.api.getMenuByUrl(url);
        try {
            // Blocks until the reply arrives; a non-2xx status still comes back as a response, not
            // as an exception.
            Response<MenuInfo> response = call.execute();
            return new ApiErrorResult(response, null);
        } catch (Exception e) {
            return new ApiErrorResult(null, e);
        }
    }
}
