package app.tickets;

import java.util.List;

/**
 * A screen's list of stores, as MatchPredicate's second mode reads it (the store at a position).
 */
public class TicketListModel {
    public List tickets;
}
