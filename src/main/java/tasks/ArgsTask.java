package tasks;

import io.realm.Realm;

import app.model2.OrderDraft;
import app.model2.Ticket;

/**
 * Realm writes with two string arguments; kind picks the write: 8 adds the reward first (its id)
 * named second to the order draft's tickets, 9 to its coupons, creating the draft when there is
 * none.
 */
public final class ArgsTask implements Realm.Transaction {
    public final int kind;
    public final String first;
    public final String second;

    public ArgsTask(String first, int kind, String second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void execute(Realm realm) {
        switch (this.kind) {
            default: {
                OrderDraft draft = realm.where(OrderDraft.class).findFirst();
                if (draft == null) {
                    draft = realm.createObject(OrderDraft.class);
                }
                Ticket ticket = new Ticket();
                ticket.ticketNo = this.first;
                ticket.issuedAt = this.second;
                if (this.kind == 9) {
                    draft.getCouponList().add(ticket);
                    return;
                }
                draft.getTicketList().add(ticket);
                return;
            }
        }
    }
}
