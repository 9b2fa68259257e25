package app.main.listeners;

import java.util.function.Predicate;

import app.model2.Ticket2;

/**
 * Stream filters over the stores of the ticket lists; kind 6 the favourite stores, 7 the nearby
 * stores: a store that sells tickets (StoreMaster's has_ticket_sale, which Ticket2 keeps in
 * transferable).
 */
public final class TicketPredicate implements Predicate {
    public final int kind;

    public TicketPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (kind) {
            case 6:
            case 7:
                return ((Ticket2) obj).W1();
            default:
                return false;
        }
    }
}
