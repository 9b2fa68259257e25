/*
 * Realm success callback that starts a MultiTaskHandler(24) transaction on the default Realm. If
 * context was set, it then requests the favourite menus of each brand Category stored in the menu
 * Realm. Finally it posts a MenuRefreshEvent when notifyRefresh is true.
 */
package app.menu;

import android.content.Context;

import app.favorite.GroupElement;
import app.model2.Category;
import app.network.ApiClient;
import app.network.CallbackDispatcher;

import io.realm.Realm;

import java.util.List;

import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.RealmCloseTransaction;
import model.MenuRefreshEvent;
import splashscreen.MultiTaskHandler;

public final class MenuSyncTransaction implements Realm.Transaction.OnSuccess {

    public final CartViewModel repository;

    public final boolean notifyRefresh;

    /** The app's context, for the favourite menus' request; set by CartViewModel.loadMenu. */
    public Context context;

    public MenuSyncTransaction(CartViewModel repository, boolean notifyRefresh) {
        this.repository = repository;
        this.notifyRefresh = notifyRefresh;
    }

    @Override
    public final void onSuccess() {
        Realm realm = AppUtil.openRealm();
        // RealmCloseTransaction sits in the success slot and closes this Realm once the async
        // transaction finishes.
        realm.executeTransactionAsync(new MultiTaskHandler(24), new RealmCloseTransaction(realm, 1), null);

        // The favourite menus of the imported brand, as the server keeps them, go into the brand's
        // FavoriteMenu row in the default Realm (GroupElement 10).
        if (this.context != null) {
            Realm menuRealm = AppUtil.getMenuRealm();
            // copyFromRealm detaches the categories, so they stay usable after the menu Realm is
            // closed on the next line.
            List<Category> brands = menuRealm.copyFromRealm(menuRealm.where(Category.class).findAll());
            menuRealm.close();
            for (Category brand : brands) {
                // A new client is built for each brand, and each reply is routed through
                // CallbackDispatcher mode 4.
                ApiClient client = ApiClient.create(this.context);
                client.api.getFavoriteMenus(brand.getName()).enqueue(
                        new CallbackDispatcher(client, new GroupElement(this.repository, brand.getName(), 10), 4));
            }
        }

        if (this.notifyRefresh) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new MenuRefreshEvent());

        }
    }
}
