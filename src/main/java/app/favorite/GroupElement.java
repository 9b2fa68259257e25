package app.favorite;

import android.content.Context;

import app.model2.Basket;
import app.network.ApiCallback;

import io.realm.RealmList;

import jp.co.zentevex.model.FavoriteMenuInfo;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.AppUtil;

import retrofit2.Response;

/**
 * Results of API calls that R8 merged into one class, chosen by kind; owner is the screen or view
 * model the result goes to and data what the call was about. 7: the push token sent to the server
 * (data is the token, kept as the last one sent). 10: the favourite menus of one brand (data is the
 * brand number), kept in that brand's Basket: eat-in menu ids as its items, takeout ones as its
 * discounts.
 */
public final class GroupElement implements ApiCallback {
    public final Object owner;
    public final Object data;
    public final int kind;

    public GroupElement(Object owner, Object data, int kind) {
        this.owner = owner;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onSuccess(Response response) {
        switch (kind) {
            case 7:
                if (response.isSuccessful()) {
                    AppInfoUtil.putString((Context) owner, "key_notification_token", (String) data);
                }
                return;
            case 10: {
                FavoriteMenuInfo info = (FavoriteMenuInfo) response.body();
                if (!response.isSuccessful() || info == null) {
                    return;
                }
                int brand = Integer.parseInt((String) data);
                AppUtil.executeTransaction(realm -> {
                    Basket basket = realm.where(Basket.class).equalTo("quantity", brand).findFirst();
                    if (basket == null) {
                        basket = realm.createObject(Basket.class);
                        basket.setQuantity(brand);
                    }
                    RealmList eatIn = new RealmList();
                    if (info.getEatinList() != null) {
                        eatIn.addAll(info.getEatinList());
                    }
                    RealmList takeout = new RealmList();
                    if (info.getTakeoutList() != null) {
                        takeout.addAll(info.getTakeoutList());
                    }
                    basket.setItems(eatIn);
                    basket.setDiscounts(takeout);
                });
                return;
            }
            default:
                return;
        }
    }
}
