/*
 * Declares the cafe API's HTTP endpoints as Retrofit calls, each returning a Call to be enqueued,
 * as ApiClient does with a CallbackDispatcher. Fixed paths begin with "/", so Retrofit resolves
 * them against the base URL's host and drops the base path. The @Url methods instead take a whole
 * or relative address on each call. Bodies and typed results pass through the Gson converter the
 * client was built with.
 */
package app.network;

import jp.co.zentevex.model.AdditionalInfo;
import jp.co.zentevex.model.BrandList;
import jp.co.zentevex.model.Campaigns;
import jp.co.zentevex.model.CouponsInfo;
import jp.co.zentevex.model.FavoriteMenuInfo;
import jp.co.zentevex.model.FavoriteStore;
import jp.co.zentevex.model.Soldevan;
import jp.co.zentevex.model.LastOrderInfo;
import jp.co.zentevex.model.MenuInfo;
import jp.co.zentevex.model.OrderUsages;
import jp.co.zentevex.model.SettingsInfo;
import jp.co.zentevex.model.StoreCrowdedContainer;
import jp.co.zentevex.model.StoreDataFile;
import jp.co.zentevex.model.StoreListContainer;
import jp.co.zentevex.model.TopInfo;
import jp.co.zentevex.model.TotalAmount;
import jp.co.zentevex.model.VisitInfo;
import jp.co.zentevex.model.post.DeviceTokenData;
import jp.co.zentevex.model.post.PostFavoriteMenu;
import jp.co.zentevex.model.post.PostOrderToCheckTotalAmount;
import jp.co.zentevex.model.post.PostOrderWithRequestId;
import jp.co.zentevex.model.post.PostSelfOrder;
import jp.co.zentevex.model.post.PostSetting;
import jp.co.zentevex.model.post.PostShopStatus;
import jp.co.zentevex.model.post.PostTakeOut;
import jp.co.zentevex.model.post.PostVisit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {
    @POST("/v1/gen/visit-api")
    Call<VisitInfo> postVisit(
            @Body PostVisit postVisit
    );

    @GET("/v1/gen/notification-api/setting")
    Call<SettingsInfo> getNotificationSetting();

    @POST("/v1/gen/notification-api/setting")
    Call<ResponseBody> updateNotificationSetting(@Body PostSetting settingInfo);

    @POST("/v1/gen/notification-api")
    Call<ResponseBody> registerDeviceToken(@Body DeviceTokenData deviceTokenData);

    @GET("/v1/gen/shop2-api")
    Call<StoreDataFile> getShopData(
            @Query("last_update_date") String last_update_date
    );

    /**
     * The long is always sent, so 0 goes out as notice_show_date=0.
     */
    @GET("/v1/gen/top-api")
    Call<TopInfo> getTopInfo(
            @Query("notice_show_date") long notice_show_date
    );

    /**
     * An absolute URL replaces the base entirely; a relative one is resolved against the base URL.
     */
    @GET
    Call<StoreListContainer> getStoreListByUrl(
            @Url String url
    );

    @GET
    Call<MenuInfo> getMenuByUrl(
            @Url String url
    );

    @GET
    Call<MenuInfo> getMenuInfoByUrl(
            @Url String url
    );

    /**
     * Either value left null is dropped from the query.
     */
    @GET("/v1/gen/menu2-additional-info-api")
    Call<AdditionalInfo> getAdditionalInfo(
            @Query("brand_type") String brand_type,
            @Query("shop_id") Integer shop_id
    );

    @GET("/v1/gen/soldevan-api")
    Call<Soldevan> getSoldevan(
            @Query("soldevan_notice_show_date") String soldevan_notice_show_date,
            @Query("stage_up_modal_show_date") String stage_up_modal_show_date,
            @Query("soldevan_score_show_date") String soldevan_score_show_date);

    @GET("/v1/gen/menu-favorite-api")
    Call<FavoriteMenuInfo> getFavoriteMenus(
        @Query("brand_type") String brand_type
    );

    @GET("/v1/gen/brand-api")
    Call<BrandList> getBrandList();

    /**
     * All three are primitives, so every request carries all three parameters.
     */
    @GET("/v1/gen/last-order-api")
    Call<LastOrderInfo> getLastOrder(
            @Query("brand_type") int brand_type,
            @Query("sale_type") int sale_type,
            @Query("shop_id") int shop_id
    );

    @POST("/v1/gen/menu-favorite-api")
    Call<ResponseBody> addFavoriteMenu(@Body PostFavoriteMenu favoriteMenu);

    @DELETE("/v1/gen/menu-favorite-api")
    Call<ResponseBody> deleteMenuFavorite(
            @Query("menu_id") String menuid,
            @Query("favorite_type") String favorite_type
    );

    @POST("/v1/gen/shop-favorite-api")
    Call<ResponseBody> addFavoriteStore(@Body FavoriteStore shopFavorite);

    /**
     * encoded = true puts the number into the path as written, for example
     * /v1/gen/shop-favorite-api/42.
     */
    @DELETE("/v1/gen/shop-favorite-api/{shop_id}")
    Call<ResponseBody> deleteShopFavorite(
            @Path(value = "shop_id", encoded = true) int shop_id
    );

    @POST("/v1/gen/shop-takeout-api/pre-order")
    Call<ResponseBody> postTakeOutPreOrder(@Body PostTakeOut takeoutattribute);

    /**
     * Receives the store ids gathered by ApiClient.checkStoresCrowded.
     */
    @POST("/v1/gen/shop-api/congestion")
    Call<StoreCrowdedContainer> getStoreCrowded(@Body PostShopStatus postShopStatus);

    /**
     * Returns the raw body for any address, with no Gson conversion of the result.
     */
    @GET
    Call<ResponseBody> downloadUrl(@Url String url);

    @POST("/v1/gen/shop-eatin-api/order")
    Call<Campaigns> postEatInOrder(@Body PostOrderWithRequestId postOrder);

    @GET("/v1/gen/order-api/usage")
    Call<OrderUsages> getOrderUsages(@Query("shop_id") String shopId);

    @POST("/v1/gen/price-check-api") 
    Call<TotalAmount>  checkTotalAmount(@Body PostOrderToCheckTotalAmount postOrder);

    /**
     * Each array element becomes its own parameter, so {"1","2"} sends shop_id=1&shop_id=2.
     */
    @GET("/v1/gen/coupon-api")
    Call<CouponsInfo> getCoupons(@Query("shop_id") String[] shopId);

    @PUT("/v1/gen/self-order-api")
    Call<ResponseBody> putSelfOrder(@Body PostSelfOrder postSelfOrder);

    /**
     * key is percent-encoded into the path; the String body goes through the Gson converter, so
     * ApiClient's empty level is sent as an empty JSON string, two quote marks.
     */
    @PUT("/v1/gen/soldevan-api/score/{key}")
    Call<ResponseBody> updateSoldevanScore(@Path("key") String key, @Body String level);
}
