package androidx.emoji2.text;

import app.search.HomeAdapter;

import com.google.android.gms.maps.model.LatLng;

import io.realm.Realm;

import jp.co.zentevex.CustomApplication;
import jp.co.zentevex.model.SearchCondition;
import jp.co.zentevex.model.StoreListContainer;
import jp.co.zentevex.util.AppUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's background tasks that R8 merged into one class (named androidx.emoji2.text.n there),
 * chosen by kind. 2: the store list just downloaded is saved (first the AppUtil, second the list),
 * then the third, a Realm OnSuccess, is told. 3: the map screen's search of the stores nearest
 * the location (first the LocationMapFragment, second the location, third the application): they
 * become the application's stores, around that location, and the map page is told (HomeAdapter).
 */
public final class StoreListTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public StoreListTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                ((AppUtil) first).saveStoreList((StoreListContainer) second);
                ((Realm.Transaction.OnSuccess) third).onSuccess();
                return;
            case 3: {
                CustomApplication application = (CustomApplication) third;
                LatLng location = (LatLng) second;
                SearchCondition condition = new SearchCondition();
                condition.setLocation(location);
                application.searchCondition = condition;
                application.stores = AppUtil.searchStores(condition, location, true);
                EventBus.getDefault().post(new HomeAdapter());
                return;
            }
            default:
                return;
        }
    }
}
