/*
 * Callback for an API reply that, when the response is successful, writes a tracking event for the
 * product into the default Realm asynchronously, tagged "takeout" or "eatin" by the takeout flag.
 * Mode 0 builds the event from the product's code and id with TrackingEvent mode 7 and
 * PostEventTransaction mode 1. Any other mode passes the whole product, with modes 6 and 0.
 * Errors, failures and unsuccessful responses record nothing.
 */
package app.menu;

import io.realm.Realm;

import app.model2.Product;
import app.network.ApiCallback;
import app.tracking.TrackingEvent;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.PostEventTransaction;

import retrofit2.Response;

public final class OrderResponseHandler implements ApiCallback {

    public final int mode;

    public final CartViewModel repository;

    public final boolean takeout;

    public final Product product;

    public OrderResponseHandler(CartViewModel repository, boolean takeout, Product product, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.takeout = takeout;
        this.product = product;
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onFailed() {
    }

    @Override
    public final void onSuccess(Response response) {
        Product product = this.product;
        boolean takeout = this.takeout;
        // Each branch opens its own Realm and hands it to PostEventTransaction, the success
        // callback; the error slot is null.
        switch (mode) {
            case 0:
                if (response.isSuccessful()) {
                    if (takeout) {
                        String id = product.getId();
                        String code = product.getCode();
                        Realm realm = AppUtil.openRealm();
                        realm.executeTransactionAsync(new TrackingEvent(code, "takeout", id, 7), new PostEventTransaction(realm, "takeout", id, 1), null);
                    } else {
                        String id = product.getId();
                        String code = product.getCode();
                        Realm realm = AppUtil.openRealm();
                        realm.executeTransactionAsync(new TrackingEvent(code, "eatin", id, 7), new PostEventTransaction(realm, "eatin", id, 1), null);
                    }
                    return;
                }
                return;
            default:
                // Every mode other than 0 lands here, so an unknown mode is treated like the
                // product-based event.
                if (response.isSuccessful()) {
                    if (takeout) {
                        String id = product.getId();
                        Realm realm = AppUtil.openRealm();
                        realm.executeTransactionAsync(new TrackingEvent(product, "takeout", id, 6), new PostEventTransaction(realm, "takeout", id, 0), null);
                    } else {
                        String id = product.getId();
                        Realm realm = AppUtil.openRealm();
                        realm.executeTransactionAsync(new TrackingEvent(product, "eatin", id, 6), new PostEventTransaction(realm, "eatin", id, 0), null);
                    }
                    return;
                }
                return;
        }
    }
}
