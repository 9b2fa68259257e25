package app.fragment.actions;

import app.model2.Ticket2;
import app.tickets.TicketListModel;

import java.util.List;
import java.util.function.IntPredicate;

/**
 * Predicate for locating list items by ID.
 *
 * Checks if item at given index matches the target ID.
 */
public final class MatchPredicate implements IntPredicate {
    /**
     * Comparison mode discriminator.
     * 0=compare against a list, otherwise against the list held by a TicketListModel
     */
    public final int i;
    /**
     * Data source for comparison.
     * Can be List<Ticket2> or TicketListModel
     */
    public final Object obj;
    /**
     * ID to match against.
     */
    public final int targetId;

    /**
     * Creates ID match predicate.
     *
     * @param targetId ID to search for
     * @param i Comparison mode
     * @param obj Data source to check
     */
    public MatchPredicate(int targetId, int i, Object obj) {
        this.i = i;
        this.obj = obj;
        this.targetId = targetId;
    }

    /**
     * Checks if item at index matches target ID.
     *
     * @param index Item index in list
     * @return true if item ID matches target
     */
    @Override
    public final boolean test(int index) {
        // Mode 0 treats obj as a List of Ticket2; any other mode expects a TicketListModel. If obj
        // has the wrong type for the mode, the cast throws ClassCastException.
        if (i == 0) {
            List tickets = (List) obj;
            String[] permissions = MapFragment.LOCATION_PERMISSIONS;
            // The index must be within the list, or get() throws. Ids are compared as ints with
            // ==.
            return ((Ticket2) tickets.get(index))
                    .getId() == targetId;
        }
        // Check if item at index has matching ID
        return ((Ticket2) ((TicketListModel) obj).tickets.get(index))
                .getId() == targetId;
    }
}
