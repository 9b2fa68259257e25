package app.data;

import app.model2.CartItem;
import app.model2.OrderDraft;
import app.model2.Ticket;

import io.realm.Realm;

/**
 * Realm writes without arguments (R8 merged several, hence kind). 27: the check-in store takes no
 * mobile order (StoreStampFragment.handleScannedCode), so the order draft goes, with its lines and
 * rewards, before the draft for paying at the register is written.
 */
public final class IndexedTransaction implements Realm.Transaction {
    public final int kind;

    public IndexedTransaction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Realm realm) {
        switch (kind) {
            default:
                realm.where(OrderDraft.class).findAll().deleteAllFromRealm();
                realm.where(CartItem.class).findAll().deleteAllFromRealm();
                realm.where(Ticket.class).findAll().deleteAllFromRealm();
                return;
        }
    }
}
