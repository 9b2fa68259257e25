package app.menu;

import io.realm.Realm;

import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.RealmCloseTransaction;
import model.MenuRefreshEvent;
import splashscreen.MultiTaskHandler;

public final class MenuSyncTransaction implements Realm.Transaction.OnSuccess {

    public final CartViewModel repository;

    public final boolean notifyRefresh;

    public MenuSyncTransaction(CartViewModel repository, boolean notifyRefresh) {
        this.repository = repository;
        this.notifyRefresh = notifyRefresh;
    }

    @Override
    public final void onSuccess() {
        Realm realm = AppUtil.openRealm();
        // A new realm is opened on every call and handed to RealmCloseTransaction together with
        // the write. No error callback is supplied.
        realm.executeTransactionAsync(new MultiTaskHandler(24), new RealmCloseTransaction(realm, 1), null);

        // The event is posted right after the call above returns, whatever the flag's caller
        // expects.
        if (this.notifyRefresh) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new MenuRefreshEvent());

        }
    }
}
