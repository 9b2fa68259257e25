package app.messaging;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.menu.CartViewModel;
import app.network.ApiCallback;
import jp.co.zentevex.model.StoreCrowdedContainer;
import jp.co.zentevex.util.AppInfoUtil;
import jp.co.zentevex.util.StoreCrowdedConsumer;

import retrofit2.Response;

/**
 * API results for CartViewModel; id picks the request: 6 the crowd status of nearby shops
 * (first = the shops, second = the ids asked about), 7 the notification setting sent
 * (first = the flag sent, second = the context).
 */
public final class ViewUtils implements ApiCallback {
    public final int id;
    public final CartViewModel viewModel;
    public final Object first;
    public final Object second;

    public ViewUtils(CartViewModel viewModel, Object first, Object second, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onFailed() {
        if (this.id == 6) {
            this.viewModel.loadingState.postValue(this.first);
        }
    }

    @Override
    public final void onError(Throwable e) {
        onFailed();
    }

    @Override
    public final void onSuccess(Response response) {
        switch (this.id) {
            case 6:
                List shops = (List) this.first;
                // The shops keep their old status when the answer is not usable.
                if (response.isSuccessful() && response.body() != null) {
                    ArrayList crowded = ((StoreCrowdedContainer) response.body()).getStoreList();
                    if (crowded != null) {
                        shops.forEach(new StoreCrowdedConsumer(crowded, 0, new Date()));
                    }
                }
                this.viewModel.loadingState.postValue(shops);
                return;
            case 7:
                // The device setting the server now holds is kept as the app's own.
                if (response.isSuccessful()) {
                    AppInfoUtil.putBoolean((Context) this.second, "key_push_notification_receive", (Boolean) this.first);
                }
                return;
            default:
                return;
        }
    }
}
