/*
 * Combines two ApiErrorResults. When both responses succeeded, it returns the first body's
 * MenuInfo with its menu list replaced by the second body's. Otherwise it posts at most one error
 * message to shopStatusLive, checking the first result before the second, and returns null.
 */
package app.menu;

import androidx.lifecycle.MutableLiveData;

import java.io.IOException;
import java.util.function.BiFunction;

import app.network.ApiErrorResult;
import jp.co.zentevex.model.MenuInfo;

public final class MenuMergeFunction implements BiFunction {

    public final CartViewModel repository;

    public MenuMergeFunction(CartViewModel repository) {
        this.repository = repository;
    }

    @Override
    public final Object apply(Object o, Object o2) {
        ApiErrorResult first = (ApiErrorResult) o;
        ApiErrorResult second = (ApiErrorResult) o2;

        CartViewModel repo = this.repository;

        if (first.response != null && first.response.isSuccessful() && second.response != null && second.response.isSuccessful()) {
            MenuInfo resultMenuInfo = first.response.isSuccessful() ? (MenuInfo) first.response.body() : null;
            MenuInfo serverInfo = second.response.isSuccessful() ? (MenuInfo) second.response.body() : null;
            resultMenuInfo.setMenu(serverInfo.getMenu());

            return resultMenuInfo;
        }

        // postValue is used, so this can run off the main thread.
        MutableLiveData liveData = repo.shopStatusLive;
        // Only the first failing result is reported, and the second is then ignored. An
        // IOException posts its own message; any other error posts the apiError message only if
        // one was parsed, and otherwise nothing.
        if (first.error != null || first.response.errorBody() != null) {
            if (first.error instanceof IOException) {
                liveData.postValue(first.error.getLocalizedMessage());
            } else if (first.apiError != null) {
                liveData.postValue(first.apiError.getMessage());
            }
        } else if (second.error != null || second.response.errorBody() != null) {
            if (second.error instanceof IOException) {
                liveData.postValue(second.error.getLocalizedMessage());
            } else if (second.apiError != null) {
                liveData.postValue(second.apiError.getMessage());
            }
        }

        return null;
    }
}
