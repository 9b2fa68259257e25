/*
 * Handles the additional-info reply for an already loaded MenuInfo: it drops menu entries matched
 * by SelectionFilter mode 3, copies sold-out flags and category banners onto the rest, then either
 * imports the result into the menu Realm asynchronously or just posts null to shopStatusLive. An
 * error reply is parsed as ApiError and its message is posted to shopStatusLive; onFailed posts
 * null. The Realm opened for the import is closed in whichever transaction callback runs, before
 * the caller's callback.
 */
package app.menu;

import io.realm.Realm;

import java.util.ArrayList;

import com.google.gson.Gson;
import app.ui.list.SelectionFilter;
import app.network.ApiCallback;
import jp.co.zentevex.model.AdditionalInfo;
import jp.co.zentevex.model.AdditionalLargeTypeInfo;
import jp.co.zentevex.model.AdditionalMenuInfo;
import jp.co.zentevex.model.ApiError;
import jp.co.zentevex.model.MenuConstantInfo;
import jp.co.zentevex.model.MenuContents;
import jp.co.zentevex.model.MenuInfo;
import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.MenuImportTransaction;
import splashscreen.MultiTaskHandler;

import retrofit2.Response;

public final class MenuConstantHandler implements ApiCallback {

    public final CartViewModel repository;

    public final MenuInfo menuInfo;

    public final boolean saveToRealm;

    public final String importKey;

    public final Realm.Transaction.OnSuccess successCallback;

    public final MultiTaskHandler errorHandler;

    public MenuConstantHandler(CartViewModel repository, MenuInfo menuInfo, boolean saveToRealm, String importKey, Realm.Transaction.OnSuccess successCallback, MultiTaskHandler errorHandler) {
        this.repository = repository;
        this.menuInfo = menuInfo;
        this.saveToRealm = saveToRealm;
        this.importKey = importKey;
        this.successCallback = successCallback;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onFailed() {
        this.repository.shopStatusLive.g(null);
    }

    @Override
    public final void onSuccess(Response response) {
        CartViewModel repo = this.repository;
        if (response.isSuccessful()) {
            Object body = response.body();
            if (body == null) {
                // A successful reply with an empty body leaves the menu untouched and posts
                // nothing to shopStatusLive.
                return;
            }
            AdditionalInfo additionalInfo = (AdditionalInfo) body;
            ArrayList<AdditionalMenuInfo> menuInfoList = additionalInfo.getMenuInfo();
            MenuInfo menuInfo = this.menuInfo;
            SelectionFilter filter = new SelectionFilter(3, menuInfoList);
            // Removal happens first, so the mode 0 applier below only walks the entries that
            // remain.
            menuInfo.getMenu().removeIf(filter);
            AdditionalInfoApplier applier1 = new AdditionalInfoApplier(menuInfoList, 0);
            menuInfo.getMenu().forEach(applier1);
            ArrayList<AdditionalLargeTypeInfo> largeTypeInfoList = additionalInfo.getLargeTypeInfo();
            AdditionalInfoApplier applier2 = new AdditionalInfoApplier(largeTypeInfoList, 1);
            // Mode 1 walks each category group and reapplies mode 2 to each category, copying the
            // banner and carousel from the large type info with the same id.
            menuInfo.getConstant().getFields().forEach(applier2);
            if (this.saveToRealm) {
                MenuConstantInfo constant = menuInfo.getConstant();
                ArrayList<MenuContents> items = menuInfo.getMenu();
                // categoryIndex takes the takeout end time value and selectedItems is replaced by
                // the not-control menu list, both before the async import starts.
                repo.categoryIndex = constant.getTakeoutEndTimeBefore();
                ArrayList selected = repo.selectedItems;
                selected.clear();
                selected.addAll(constant.getNotControlMenu());
                String menuType = (String) repo.menuType.d();
                AppUtil appUtil = repo.repository;
                // Each call gets its own menu Realm, which both async callbacks close before
                // handing off.
                Realm realm = AppUtil.getMenuRealm();
                // successCallback runs on success and errorHandler on error, following the
                // argument order of executeTransactionAsync.
                realm.executeTransactionAsync(new MenuImportTransaction(appUtil, constant, menuType, this.importKey, items), new Realm.Transaction.OnSuccess() {
                    @Override
                    public void onSuccess() {
                        realm.close();
                        successCallback.onSuccess();
                    }
                }, new Realm.Transaction.OnError() {
                    @Override
                    public void onError(Throwable error) {
                        realm.close();
                        errorHandler.onError(error);
                    }
                });
            } else {
                // Without saving, null is posted, the same value that onFailed posts.
                repo.shopStatusLive.g(null);
            }
        } else {
            try {
                // The error body is read once as text and parsed as ApiError JSON; any exception
                // here, such as unparsable text or a missing body, posts the exception's message
                // instead.
                String bodyString = response.errorBody().string();
                ApiError apiError = new Gson().fromJson(bodyString, ApiError.class);

                repo.shopStatusLive.g(apiError.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                repo.shopStatusLive.g(e.getLocalizedMessage());
            }
        }
    }
}
