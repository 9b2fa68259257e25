package callbacks;

import android.content.Context;

import app.device.store.FavoriteDeleteCallback;
import app.shop.ui.LocationMapFragment;

import io.realm.Realm;

import java.util.Date;

import jp.co.zentevex.util.AppInfoUtil;

/**
 * Told when a store list has been saved (R8 merged it with other completions, hence kind). 10: the
 * map screen's store file, fetched at date; the date becomes the last update time, and the map
 * screen (the FavoriteDeleteCallback's second) starts once its other inputs are there.
 */
public final class DateCallback implements Realm.Transaction.OnSuccess {
    public final Object owner;
    public final int kind;
    public final Date date;

    public DateCallback(Object owner, int kind, Date date) {
        this.owner = owner;
        this.kind = kind;
        this.date = date;
    }

    @Override
    public final void onSuccess() {
        switch (kind) {
            case 10: {
                LocationMapFragment fragment = (LocationMapFragment) ((FavoriteDeleteCallback) owner).second;
                Context context = fragment.getContext();
                if (context != null) {
                    AppInfoUtil.putLong(context, "key_last_update_date_time", date.getTime());
                }
                fragment.dataLoaded = true;
                fragment.tryStartMap();
                return;
            }
            default:
                return;
        }
    }
}
