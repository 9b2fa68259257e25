/*
 * Runnable that loads a shop's menu through the CartViewModel, caches it under cacheKey with the
 * current time, and then hands it to fetchMenu along with the save flag and the callbacks. A menu
 * that lacks its constant or its menu list, or a failed or interrupted wait, leads to null being
 * posted to shopStatusLive instead. Because fetchMenuSync waits on a result and can throw
 * ExecutionException or InterruptedException, run() belongs on a worker thread.
 */
package app.menu;

import android.content.Context;

import io.realm.Realm;

import java.util.concurrent.ExecutionException;

import com.google.gson.Gson;
import jp.co.zentevex.model.CurrentMenu;
import jp.co.zentevex.model.MenuInfo;
import splashscreen.MultiTaskHandler;

public final class MenuFetchTask implements Runnable {

    public final CartViewModel repository;

    public final Context context;

    public final int shopId;

    public final String brand;

    public final String cacheKey;

    public final boolean saveToRealm;

    public final Realm.Transaction.OnSuccess successCallback;

    public final MultiTaskHandler errorHandler;

    /**
     * The success callback arrives as a MenuSyncTransaction but is kept only as a
     * Realm.Transaction.OnSuccess.
     */
    public MenuFetchTask(CartViewModel repository, Context context, String brand, int shopId, String cacheKey, boolean saveToRealm, MenuSyncTransaction successCallback, MultiTaskHandler errorHandler) {
        this.repository = repository;
        this.context = context;
        this.shopId = shopId;
        this.brand = brand;
        this.cacheKey = cacheKey;
        this.saveToRealm = saveToRealm;
        this.successCallback = successCallback;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void run() {
        CartViewModel repository = this.repository;
        Context context = this.context;
        int shopId = this.shopId;
        String brand = this.brand;
        String cacheKey = this.cacheKey;
        boolean saveToRealm = this.saveToRealm;
        Realm.Transaction.OnSuccess successCallback = this.successCallback;
        MultiTaskHandler errorHandler = this.errorHandler;

        try {
            MenuInfo menuInfo = repository.fetchMenuSync(shopId, context, brand);

            // A partial menu is neither cached nor passed on.
            if (menuInfo != null && menuInfo.getConstant() != null && menuInfo.getMenu() != null) {
                repository.menuCache.put(cacheKey, new CurrentMenu(System.currentTimeMillis(), menuInfo));
                new Gson().toJson(menuInfo.getMenu());

                repository.fetchMenu(context, brand, shopId, menuInfo, saveToRealm, successCallback, errorHandler);
            } else {
                repository.shopStatusLive.g(null);
            }
        } catch (ExecutionException ex) {
            ex.printStackTrace();
            repository.shopStatusLive.g(null);
        } catch (InterruptedException ex2) {
            ex2.printStackTrace();
            // Restores the interrupt flag that was cleared when the exception was thrown, so code
            // further up the thread can still see it.
            Thread.currentThread().interrupt();
            repository.shopStatusLive.g(null);
        }
    }
}
