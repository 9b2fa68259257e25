package app.menu;

import io.realm.v_2;
import io.realm.x_2;

import jp.co.zentevex.util.AppUtil;
import jp.co.zentevex.util.RealmCloseTransaction;
import model.MenuRefreshEvent;
import splashscreen.MultiTaskHandler;

public final class MenuSyncTransaction implements v_2 {

    public final MenuRepository2 repository;

    public final boolean notifyRefresh;

    public MenuSyncTransaction(MenuRepository2 repository, boolean notifyRefresh) {
        this.repository = repository;
        this.notifyRefresh = notifyRefresh;
    }

    @Override
    public final void b() {
        x_2 realm = AppUtil.openRealm();
        // A new realm is opened on every call and handed to RealmCloseTransaction together with
        // the write. No error callback is supplied.
        realm.Y(new MultiTaskHandler(24), new RealmCloseTransaction(realm, 1), null);

        // The event is posted right after the call above returns, whatever the flag's caller
        // expects.
        if (this.notifyRefresh) {
            eb.e_2.b().f(new MenuRefreshEvent());
        }
    }
}
